/*
 * Delivers one answer for a single position request: whichever of onPosition or onError arrives
 * first unregisters the client from the handler's registry, stops it, drops the request key from
 * the handler's state map and only then answers the callback; later calls do nothing.
 */
package location;

import android.location.Location;

import common.ErrorCodes;

import errors.ErrorCallback;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import mapping.LocationMapper;

import positioning.ClientRegistry;
import positioning.LocationClient;
import positioning.PositionCallback;

import result.ResultCallback;

public final class SingleLocationListener implements PositionCallback, ErrorCallback {
    public final ResultCallback callback;
    public final boolean[] done;
    public final LocationClient listener;
    public final LocationRequestHandler manager;
    public final String requestKey;

    public SingleLocationListener(LocationRequestHandler manager, boolean[] done, LocationClient listener, String requestKey, ResultCallback callback) {
        this.manager = manager;
        this.done = done;
        this.listener = listener;
        this.requestKey = requestKey;
        this.callback = callback;
    }

    @Override
    public void onPosition(Location location) {
        // The flag lives in an array supplied by the creator, so any other holder of the same
        // array also sees the request as finished.
        if (done[0]) return;
        done[0] = true;
        ClientRegistry registry = (ClientRegistry) manager.registry;
        CopyOnWriteArrayList clients = registry.clients;
        clients.remove(listener);
        listener.stop();
        ((HashMap) manager.state).remove(requestKey);
        HashMap hashMap = LocationMapper.toMap(location);
        callback.success(hashMap);
    }

    @Override
    public void onError(int i) {
        // The error path repeats the same cleanup so the client is released however the request
        // ends, and ErrorCodes maps the integer to the code and description.
        if (done[0]) return;
        done[0] = true;
        ClientRegistry registry = (ClientRegistry) manager.registry;
        CopyOnWriteArrayList clients = registry.clients;
        clients.remove(listener);
        listener.stop();
        ((HashMap) manager.state).remove(requestKey);
        callback.error(ErrorCodes.code(i), ErrorCodes.description(i), null);
    }
}
