/*
 * Wraps the LocationManager's GPS provider: start registers a listener that forwards each update
 * to a PositionCallback, stop removes it, and lastKnown answers once with the cached fix. Both
 * start and lastKnown first check that location is enabled, and otherwise report
 * LOCATION_SERVICES_DISABLED without touching the provider.
 */
package positioning;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import common.ErrorCodes;

import errors.ErrorCallback;

/**
 * Reads positions from the GPS provider of the device's LocationManager.
 */
public final class LocationClient {
    public final LocationManager manager;
    public LocationListener listener;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    // Sends each new position on the main looper until stop(), or one error when location is off.
    public void start(PositionCallback positions, ErrorCallback errors) {
        if (!manager.isLocationEnabled()) {
            errors.onError(ErrorCodes.LOCATION_SERVICES_DISABLED);
            return;
        }
        // Kept because removeUpdates needs this same listener object; a fresh method reference
        // would not match it.
        listener = positions::onPosition;
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
    }

    public void lastKnown(PositionCallback positions, ErrorCallback errors) {
        if (!manager.isLocationEnabled()) {
            errors.onError(ErrorCodes.LOCATION_SERVICES_DISABLED);
            return;
        }
        // A provider with no cached fix gives null, which is passed on unchanged.
        positions.onPosition(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    public void stop() {
        if (listener != null) {
            manager.removeUpdates(listener);
            listener = null;
        }
    }
}
