/*
 * Runnable that nulls the binder of the ServiceConnector held as connection.target, undoing
 * ConnectedTask; AppTest sees it null again after the main looper runs it.
 */
package binding;

import location.GeolocatorServiceConnection;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final GeolocatorServiceConnection connection;

    public ConnectionTask(int kind, GeolocatorServiceConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        // Kind 0: the service disconnected, and the connector drops its binder.
        ((ServiceConnector) connection.target).binder = null;
    }
}
