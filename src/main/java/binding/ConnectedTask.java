/*
 * Runnable that stores a received IBinder into the ServiceConnector held as connection.target; any
 * other target type throws ClassCastException when run.
 */
package binding;

import android.os.IBinder;

import location.GeolocatorServiceConnection;

public final class ConnectedTask implements Runnable {
    public final GeolocatorServiceConnection connection;
    public final IBinder binder;

    public ConnectedTask(GeolocatorServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ((ServiceConnector) connection.target).binder = binder;
    }
}
