/*
 * Joins the host Activity, the LocationRequestHandler serving the position stream, and the bound
 * service, which is null until the connection sets it.
 */
package location;

import android.app.Activity;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class LocationPlugin {
    public final Activity host;
    public final LocationRequestHandler handler;
    public GeolocatorLocationService service;

    public LocationPlugin(Activity host, LocationRequestHandler handler) {
        this.host = host;
        this.handler = handler;
    }
}
