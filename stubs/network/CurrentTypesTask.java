// Stand-in for a task of the app's connectivity plugin: kind 1 sends the active network's
// connection types to a NetworkStatusReceiver's sink.
package network;

import android.net.ConnectivityManager;

public final class CurrentTypesTask implements Runnable {
    public final int kind;
    public final Object target;

    public CurrentTypesTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NetworkStatusReceiver receiver = (NetworkStatusReceiver) target;
        ConnectivityManager manager = receiver.connectivity.connectivityManager;
        receiver.sink.success(Connectivity.connectionTypes(manager.getNetworkCapabilities(manager.getActiveNetwork())));
    }
}
