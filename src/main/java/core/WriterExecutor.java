/*
 * Executor that posts each command to handler, so it runs later on that handler's looper, never
 * inside execute.
 */
package core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class WriterExecutor implements Executor {
    public final Handler handler;

    public WriterExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
