/*
 * Receives each position, or null when lastKnown finds no cached fix.
 */
package positioning;

import android.location.Location;

public interface PositionCallback {
    void onPosition(Location location);
}
