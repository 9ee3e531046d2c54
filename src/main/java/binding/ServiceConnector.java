/*
 * Holds a remote service's IBinder, a tagged Logger and the Handler its connection events run on;
 * ConnectedTask sets binder and ConnectionTask clears it.
 */
package binding;

import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

/**
 * Records the binder of a remote service; its connection events are handled on its handler.
 */
public final class ServiceConnector {
    public final Logger logger;
    private final Handler handler;
    public IBinder binder;

    public ServiceConnector(String tag, Handler handler) {
        this.logger = new Logger(tag);
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        /**
         * args are applied with String.format, so a format that does not match them throws here
         * before anything is logged.
         */
        public void log(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }
}
