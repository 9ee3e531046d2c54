/*
 * Runnable that, by kind, passes value to a ReleaseHandler's onReleased or sends it through a
 * NetworkStatusReceiver's sink; target and value are cast only when run.
 */
package common;

import android.media.ImageWriter;

import media.ReleaseHandler;

import network.NetworkStatusReceiver;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public SwitchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Kind 1 hands the writer to the release handler; kind 2 sends the list to the sink.
        if (kind == 1) {
            ((ReleaseHandler) target).onReleased((ImageWriter) value);
        } else {
            ((NetworkStatusReceiver) target).sink.success(value);
        }
    }
}
