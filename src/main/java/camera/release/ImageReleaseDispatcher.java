/*
 * Forwards each image-release notification from an ImageWriter to the stored executor, which runs
 * a SwitchRunnable built with selector 1, the release handler and the released writer.
 */
package camera.release;

import android.media.ImageWriter;

import common.SwitchRunnable;

import core.WriterExecutor;

import java.util.concurrent.Executor;

import media.ReleaseHandler;

public final class ImageReleaseDispatcher implements android.media.ImageWriter.OnImageReleasedListener {

    public final Executor executor;
    public final ReleaseHandler handler;

    public ImageReleaseDispatcher(WriterExecutor exec, ReleaseHandler handler) {
        executor = exec;
        this.handler = handler;
    }

    @Override // android.media.ImageWriter.OnImageReleasedListener
    public final void onImageReleased(ImageWriter imageWriter) {
        // The work is handed to the executor rather than run inline on the listener callback.
        executor.execute(new SwitchRunnable(1, handler, imageWriter));
    }
}
