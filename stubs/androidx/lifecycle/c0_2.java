// Stand-in for an obfuscated androidx.lifecycle task of the app's connectivity plugin: kind 1
// sends the active network's connection types to a NetworkStatusReceiver's sink.
package androidx.lifecycle;

import android.net.ConnectivityManager;

import network.NetworkStatusReceiver;

public final class c0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NetworkStatusReceiver receiver = (NetworkStatusReceiver) target;
        ConnectivityManager manager = (ConnectivityManager) receiver.manager.h;
        receiver.sink.success(f0_2.u(manager.getNetworkCapabilities(manager.getActiveNetwork())));
    }
}
