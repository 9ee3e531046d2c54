/*
 * Routes three kinds of outcome to one ResultCallback: a location becomes a success map, an
 * integer error becomes a code and description from ErrorCodes, and a task exception becomes an
 * error.
 */
package location;

import android.location.Location;

import common.ErrorCodes;

import errors.ErrorCallback;

import mapping.LocationMapper;

import positioning.PositionCallback;

import result.ResultCallback;

import tasks.FailureCallback;

public final class LocationErrorListener implements ErrorCallback, PositionCallback, FailureCallback {
    public final int kind;
    public final ResultCallback callback;

    public LocationErrorListener(ResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onPosition(Location location) {
        callback.success(LocationMapper.toMap(location));
    }

    @Override // tasks.FailureCallback
    public void onFailure(Exception exc) {
        // Every failure shares the fixed code integrity_unavailable, with the exception message
        // and class name as the other two arguments.
        callback.error("integrity_unavailable", exc.getMessage(), exc.getClass().getName());
    }

    @Override
    public void onError(int i) {
        callback.error(ErrorCodes.code(i), ErrorCodes.description(i), null);
    }
}
