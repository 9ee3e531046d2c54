/*
 * Turns a Location into the map the Dart side receives, with double values and a millisecond
 * timestamp; a null Location gives null.
 */
package mapping;

import android.location.Location;

import java.util.HashMap;

public final class LocationMapper {
    private LocationMapper() {
    }

    public static HashMap toMap(Location location) {
        if (location == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        // Accuracy, speed and bearing are floats, widened so every value but timestamp is a
        // Double.
        map.put("accuracy", (double) location.getAccuracy());
        map.put("altitude", location.getAltitude());
        map.put("speed", (double) location.getSpeed());
        map.put("heading", (double) location.getBearing());
        map.put("timestamp", location.getTime());
        return map;
    }
}
