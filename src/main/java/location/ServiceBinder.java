/*
 * Wraps the service so a connection can read it back; AppTest shows that a plain Binder is
 * ignored.
 */
package location;

import android.os.Binder;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class ServiceBinder extends Binder {
    public final GeolocatorLocationService service;

    public ServiceBinder(GeolocatorLocationService service) {
        this.service = service;
    }
}
