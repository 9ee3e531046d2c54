/*
 * Receives the ImageWriter whose image was released.
 */
package media;

import android.media.ImageWriter;

// Handed in by the camera code that makes the ImageReleaseDispatcher.
public interface ReleaseHandler {
    void onReleased(ImageWriter writer);
}
