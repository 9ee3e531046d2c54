/*
 * onListen starts a stream into the given sink; onCancel stops it.
 */
package stream;

public interface StreamListener {
    void onListen(Object arguments, StreamSink sink);

    void onCancel();
}
