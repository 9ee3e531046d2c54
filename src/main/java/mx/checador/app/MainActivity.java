/*
 * On creation, builds the geolocator plugin, a separate handler for one-off position requests with
 * its own map and registry, and a connectivity receiver registered for connectivity broadcasts,
 * then binds GeolocatorLocationService through a kind 0 connection. The plugin's position stream
 * can start only after that bind connects; AppTest's launch idles the main looper for it.
 */
package mx.checador.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.baseflow.geolocator.GeolocatorLocationService;

import java.util.HashMap;

import location.GeolocatorServiceConnection;
import location.LocationPlugin;
import location.LocationRequestHandler;

import network.Connectivity;
import network.NetworkStatusReceiver;

import positioning.ClientRegistry;

public class MainActivity extends Activity {
    public LocationPlugin plugin;
    // Serves current and last known position requests.
    public LocationRequestHandler requests;
    public NetworkStatusReceiver connectivity;
    public GeolocatorServiceConnection connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plugin's handler is its position stream; its state becomes the service on connect.
        plugin = new LocationPlugin(this, new LocationRequestHandler(null, new ClientRegistry()));
        requests = new LocationRequestHandler(new HashMap<>(), new ClientRegistry());
        connectivity = new NetworkStatusReceiver(new Connectivity(getSystemService(ConnectivityManager.class)));
        registerReceiver(connectivity, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Connecting through plugin sets plugin.service, the service's activity and the stream
        // handler's state, as AppTest checks.
        connection = new GeolocatorServiceConnection(0, plugin);
        bindService(new Intent(this, GeolocatorLocationService.class), connection, BIND_AUTO_CREATE);
    }
}
