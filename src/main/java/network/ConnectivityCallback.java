/*
 * Turns default-network callbacks into connection-type updates for its NetworkStatusReceiver.
 * Available and capability-change events compute the types at once and post them to the receiver's
 * main-looper handler, while a lost network posts a CurrentTypesTask after a delay.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import common.SwitchRunnable;

import java.util.ArrayList;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStatusReceiver owner;

    public ConnectivityCallback(NetworkStatusReceiver owner) {
        this.owner = owner;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        NetworkStatusReceiver receiver = this.owner;
        // onAvailable receives no capabilities, so it asks the ConnectivityManager for those of
        // the given network.
        ArrayList list = Connectivity.connectionTypes(receiver.connectivity.connectivityManager.getNetworkCapabilities(network));
        receiver.handler.post(new SwitchRunnable(2, receiver, list));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkStatusReceiver receiver = this.owner;
        ArrayList list = Connectivity.connectionTypes(networkCapabilities);
        receiver.handler.post(new SwitchRunnable(2, receiver, list));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkStatusReceiver receiver = this.owner;
        // Nothing is computed from the lost network here; the task runs 500 milliseconds later on
        // the receiver's handler.
        receiver.handler.postDelayed(new CurrentTypesTask(1, receiver), 500L);
    }
}
