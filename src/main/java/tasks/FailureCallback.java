/*
 * Receives the exception of a failed operation.
 */
package tasks;

public interface FailureCallback {
    void onFailure(Exception exception);
}
