/*
 * Looks up an error int's code and description by array index; 0, the only entry, gives
 * "LOCATION_SERVICES_DISABLED", and any other value throws ArrayIndexOutOfBoundsException.
 */
package common;

// The error ints that positioning.LocationClient reports.
public final class ErrorCodes {
    public static final int LOCATION_SERVICES_DISABLED = 0;

    private static final String[] CODES = {"LOCATION_SERVICES_DISABLED"};
    private static final String[] DESCRIPTIONS = {"The location service on the device is disabled."};

    private ErrorCodes() {
    }

    public static String code(int error) {
        return CODES[error];
    }

    public static String description(int error) {
        return DESCRIPTIONS[error];
    }
}
