/*
 * Adapts position and error callbacks onto a stream sink: each location is converted to a map and
 * emitted as a success event, and each integer error becomes a code and description pair looked up
 * through ErrorCodes.
 */
package location;

import android.location.Location;

import common.ErrorCodes;

import errors.ErrorCallback;

import mapping.LocationMapper;

import positioning.PositionCallback;

import stream.StreamSink;

public final class LocationCallbackAdapter implements PositionCallback, ErrorCallback {
    public final int kind;
    public final StreamSink callback;

    public LocationCallbackAdapter(StreamSink sink, int kind) {
        this.kind = kind;
        this.callback = sink;
    }

    @Override
    public void onPosition(Location location) {
        this.callback.success(LocationMapper.toMap(location));
    }

    @Override
    public void onError(int i) {
        this.callback.error(ErrorCodes.code(i), ErrorCodes.description(i));
    }
}
