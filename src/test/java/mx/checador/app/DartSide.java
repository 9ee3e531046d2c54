/*
 * Records every success value and error reaching it, in arrival order, so tests compare one list;
 * launch binds the service's real binder before creating MainActivity, and location builds GPS
 * fixes that differ only in latitude.
 */
package mx.checador.app;

import android.app.Application;
import android.content.ComponentName;
import android.location.Location;
import android.location.LocationManager;

import com.baseflow.geolocator.GeolocatorLocationService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import result.ResultCallback;

import stream.StreamSink;

// Plays the Dart side: records what reaches it as a sink and as a result callback.
final class DartSide implements StreamSink, ResultCallback {
    final List<Object> received = new ArrayList<>();

    /**
     * Serves both StreamSink and ResultCallback, so stream events and request results share one
     * list.
     */
    public void success(Object event) {
        received.add(event);
    }

    public void error(String code, String message) {
        received.add(code + ": " + message);
    }

    /**
     * Details join by string concatenation, so null details appear as " / null".
     */
    public void error(String code, String message, Object details) {
        received.add(code + ": " + message + " / " + details);
    }

    // The host hands the service's binder to a bind, and launches MainActivity.
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        GeolocatorLocationService service = Robolectric.setupService(GeolocatorLocationService.class);
        // Registered before the activity is built, so its bindService receives this binder.
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, GeolocatorLocationService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Delivers the posted onServiceConnected, so the plugin has its service when launch
        // returns.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Location location(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-99.1);
        location.setTime(1700000000000L);
        return location;
    }
}
