/*
 * Starts LocationClients for the position stream and for single current or last-known requests;
 * streamed and current clients join registry so that onCancel can stop them all. AppTest shows a
 * current request answered once, then dropped from both registry and the state map.
 */
package location;

import android.content.Context;

import java.util.HashMap;

import positioning.ClientRegistry;
import positioning.LocationClient;

import result.ResultCallback;

import stream.StreamListener;
import stream.StreamSink;

/**
 * As the position stream, state is the bound GeolocatorLocationService; for position requests, a
 * HashMap of request key to client. registry is the ClientRegistry of the clients it runs.
 */
public final class LocationRequestHandler implements StreamListener {
    public Object state;
    public Object registry;

    public LocationRequestHandler(Object state, Object registry) {
        this.state = state;
        this.registry = registry;
    }

    @Override // stream.StreamListener
    public void onListen(Object arguments, StreamSink sink) {
        // Needs the service already connected into state; while state is null, the LocationClient
        // constructor calls getSystemService on null.
        LocationClient client = new LocationClient((Context) state);
        ((ClientRegistry) registry).clients.add(client);
        client.start(new LocationCallbackAdapter(sink, 0), new LocationCallbackAdapter(sink, 1));
    }

    @Override // stream.StreamListener
    public void onCancel() {
        ClientRegistry clientRegistry = (ClientRegistry) registry;
        for (LocationClient client : clientRegistry.clients) {
            client.stop();
        }
        // Cleared after stopping, so a repeated onCancel finds no clients.
        clientRegistry.clients.clear();
    }

    public void getCurrentPosition(Context context, String requestKey, ResultCallback callback) {
        LocationClient client = new LocationClient(context);
        ((ClientRegistry) registry).clients.add(client);
        ((HashMap) state).put(requestKey, client);
        SingleLocationListener listener = new SingleLocationListener(this, new boolean[1], client, requestKey, callback);
        client.start(listener, listener);
    }

    public void getLastKnownPosition(Context context, ResultCallback callback) {
        LocationErrorListener listener = new LocationErrorListener(callback, 0);
        // Not added to registry: lastKnown answers synchronously and leaves no listener to stop.
        new LocationClient(context).lastKnown(listener, listener);
    }
}
