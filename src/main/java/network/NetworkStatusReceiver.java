/*
 * Streams the device's connection types to a listener. Starting a listen stores the sink,
 * registers a ConnectivityCallback for the default network and posts the current types at once;
 * cancelling unregisters that callback. Broadcasts received through onReceive push the active
 * network's types straight to the sink.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import common.SwitchRunnable;

import java.util.ArrayList;

import stream.StreamListener;
import stream.StreamSink;

public final class NetworkStatusReceiver extends BroadcastReceiver implements StreamListener {
    public StreamSink sink;

    public ConnectivityCallback callback;
    /**
     * Bound to the main looper, so everything posted here, from this class or from
     * ConnectivityCallback, runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Connectivity connectivity;

    public NetworkStatusReceiver(Connectivity connectivity) {
        this.connectivity = connectivity;
    }

    @Override // stream.StreamListener
    public final void onListen(Object obj, StreamSink eventSink) {
        this.sink = eventSink;
        this.callback = new ConnectivityCallback(this);
        this.connectivity.connectivityManager.registerDefaultNetworkCallback(this.callback);
        ConnectivityManager connectivityManager = this.connectivity.connectivityManager;
        // The first value comes from the active network, so the listener has a state before any
        // change arrives.
        ArrayList list = Connectivity.connectionTypes(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
        this.handler.post(new SwitchRunnable(2, this, list));
    }

    @Override // stream.StreamListener
    public final void onCancel() {
        ConnectivityCallback connectivityCallback = this.callback;
        if (connectivityCallback != null) {
            this.connectivity.connectivityManager.unregisterNetworkCallback(connectivityCallback);
            // Clearing the reference makes a repeated cancel do nothing; the sink field is left as
            // it is.
            this.callback = null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        StreamSink currentSink = this.sink;
        // Before any listen the sink is null and the broadcast is dropped; otherwise the types are
        // sent directly rather than through the handler.
        if (currentSink != null) {
            ConnectivityManager connectivityManager = this.connectivity.connectivityManager;
            currentSink.success(Connectivity.connectionTypes(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
        }
    }
}
