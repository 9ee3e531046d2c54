package location;

import android.location.Location;

import com.baseflow.geolocator.GeolocatorLocationService;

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
        // Kind 0 first reads the service's static field. Every kind forwards the same map.
        switch (this.kind) {
            case 0: {
                // Reads the service's static state before forwarding.
                int i = GeolocatorLocationService.l;
                this.callback.success(LocationMapper.toMap(location));
                return;
            }
            default:
                this.callback.success(LocationMapper.toMap(location));
                return;
        }
    }

    @Override
    public void onError(int i) {
        // Only kind 1 reads the static field on errors. All kinds send the same code and
        // description.
        switch (this.kind) {
            case 1: {
                // Reads the service's static state before forwarding.
                int i2 = GeolocatorLocationService.l;
                // ErrorCodes maps the integer error to a code string and a description.
                this.callback.error(ErrorCodes.code(i), ErrorCodes.description(i));
                return;
            }
            default:
                this.callback.error(ErrorCodes.code(i), ErrorCodes.description(i));
                return;
        }
    }
}
