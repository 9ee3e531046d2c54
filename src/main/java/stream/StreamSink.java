/*
 * Receives stream events, or an error with code and message.
 */
package stream;

// The Dart side implements the sinks and callbacks.
public interface StreamSink {
    void success(Object event);

    void error(String code, String message);
}
