package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;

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
        // Results are posted to the receiver's main-looper handler, so the sink is fed on the main
        // thread whichever thread runs this callback.
        ArrayList list = f0_2.u(((ConnectivityManager) receiver.manager.h).getNetworkCapabilities(network));
        receiver.handler.post(new SwitchRunnable(2, receiver, list));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkStatusReceiver receiver = this.owner;
        // Uses the capabilities passed in rather than querying the manager again.
        ArrayList list = f0_2.u(networkCapabilities);
        receiver.handler.post(new SwitchRunnable(2, receiver, list));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkStatusReceiver receiver = this.owner;
        // Loss is acted on only after 500 ms, on the same handler as the other updates.
        receiver.handler.postDelayed(new c0_2(1, receiver), 500L);
    }
}
