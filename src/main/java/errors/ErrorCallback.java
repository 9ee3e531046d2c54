/*
 * Receives an ErrorCodes int, such as LocationClient's LOCATION_SERVICES_DISABLED.
 */
package errors;

public interface ErrorCallback {
    void onError(int error);
}
