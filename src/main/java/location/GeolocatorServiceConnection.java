/*
 * Bridges Android service binding callbacks to one of two targets chosen by kind. With kind 0 the
 * target is a LocationPlugin that takes the bound GeolocatorLocationService directly, counts the
 * attached engine and hands the service to its request handler. Any other kind treats the target
 * as a ServiceConnector, logs the event and posts the follow-up work to the connector's handler.
 */
package location;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import binding.ConnectedTask;
import binding.ConnectionTask;
import binding.ServiceConnector;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class GeolocatorServiceConnection implements ServiceConnection {

    public final Object target;
    public final int kind;

    public GeolocatorServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (this.kind == 0) {
            // A binder of any other type is ignored, leaving plugin.service as it was.
            if (!(binder instanceof ServiceBinder)) {
                return;
            }
            LocationPlugin plugin = (LocationPlugin) target;
            GeolocatorLocationService geolocatorLocationService = ((ServiceBinder) binder).service;
            plugin.service = geolocatorLocationService;
            geolocatorLocationService.activity = plugin.host;
            geolocatorLocationService.connectedEngines++;
            Log.d("FlutterGeolocator", "Flutter engine connected. Connected engine count " + geolocatorLocationService.connectedEngines);
            LocationRequestHandler handler = plugin.handler;
            // A plugin without a request handler keeps the service only on itself; otherwise the
            // handler's state is pointed at the same service.
            if (handler != null) {
                handler.state = plugin.service;
                return;
            }
            return;
        }

        ServiceConnector connector = (ServiceConnector) target;
        connector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
        connector.handler().post(new ConnectedTask(this, binder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        if (this.kind == 0) {
            LocationPlugin plugin = (LocationPlugin) target;
            GeolocatorLocationService locationService = plugin.service;
            // Nothing is cleared when no service was attached; otherwise both the service's f
            // field and the plugin's reference are reset to null.
            if (locationService != null) {
                locationService.f = null;
                plugin.service = null;
                return;
            }
            return;
        }

        ServiceConnector connector = (ServiceConnector) target;
        connector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connector.handler().post(new ConnectionTask(0, this));
    }
}
