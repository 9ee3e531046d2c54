/*
 * Robolectric tests that launch MainActivity through DartSide, drive its handlers with GPS fixes,
 * network callbacks, broadcasts and service events, and compare what DartSide recorded. Most
 * deliveries arrive on the main looper, so steps idle it before asserting; AppConfig.provider is
 * static and stays set after the config test.
 */
package mx.checador.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.location.LocationManager;
import android.media.ImageReader;
import android.media.ImageWriter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import binding.ServiceConnector;
import camera.release.ImageReleaseDispatcher;
import com.baseflow.geolocator.GeolocatorLocationService;
import config.AppConfig;
import config.ConfigSupplier;
import core.WriterExecutor;
import defaults.Defaults;
import graphics.insets.Insets2;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import location.GeolocatorServiceConnection;
import location.LocationErrorListener;
import location.LocationPlugin;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import positioning.ClientRegistry;
import registry.HookRegistry;
import state.empty.EmptyState;
import ui.dialog.BaseDialog;

// One test a job of the app, each through the classes as MainActivity joins them.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Keys appear in HashMap iteration order, not LocationMapper's insertion order; altitude,
     * accuracy, speed and heading are 0.0 because DartSide.location sets only latitude, longitude
     * and time.
     */
    private static final String MAP = "{altitude=0.0, heading=0.0, latitude=19.4, accuracy=0.0, speed=0.0, "
            + "longitude=-99.1, timestamp=1700000000000}";
    /**
     * ErrorCodes code 0 and its description, joined as DartSide formats a stream error; result
     * errors add " / " and the details.
     */
    private static final String DISABLED = "LOCATION_SERVICES_DISABLED: The location service on the device is disabled.";

    private final DartSide dart = new DartSide();
    private MainActivity activity;
    private ShadowLocationManager locations;

    @Before
    public void launch() {
        activity = DartSide.launch();
        locations = shadowOf(activity.getSystemService(LocationManager.class));
        locations.setLocationEnabled(true);
    }

    private void simulate(double latitude) {
        locations.simulateLocation(DartSide.location(latitude));
        // The manager delivers to listeners on the main looper, so the fix reaches the callbacks
        // only during this idle.
        ShadowLooper.idleMainLooper();
    }

    // The README's start: the Dart side listens to the connectivity stream and asks for the
    // current position; what it received is printed.
    @Test
    public void startBindsTheServiceAndServesTheDartSide() {
        // launch already idled through the bind, so the connection has set the service, its
        // activity and the stream handler's state.
        assertSame(activity, activity.plugin.service.activity);
        assertSame(activity.plugin.service, activity.plugin.handler.state);
        assertEquals(MainActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        // The first expected event, [none], is the current connection types: this test sets no
        // internet capability on the active network.
        activity.connectivity.onListen(null, dart);
        activity.requests.getCurrentPosition(activity, "current", dart);
        simulate(19.4);
        System.out.println("Connected engines: " + activity.plugin.service.connectedEngines);
        System.out.println("The Dart side received: " + dart.received);
        assertEquals("[[none], " + MAP + "]", dart.received.toString());
    }

    @Test
    public void bindingCountsEnginesIgnoresOtherBindersAndClearsOnDisconnect() {
        GeolocatorLocationService service = activity.plugin.service;
        // launch's bind counted one engine, so connecting again with the service's own binder
        // makes 2.
        activity.connection.onServiceConnected(null, service.onBind(null));
        assertEquals(2, service.connectedEngines);
        LocationPlugin other = new LocationPlugin(activity, null);
        // A plain Binder is not a ServiceBinder, so this connection leaves its plugin's service
        // null.
        new GeolocatorServiceConnection(0, other).onServiceConnected(null, new Binder());
        assertNull(other.service);

        service.f = "client";
        // Disconnecting twice must not throw; f and plugin.service end up null.
        activity.connection.onServiceDisconnected(null);
        activity.connection.onServiceDisconnected(null);
        assertNull(service.f);
        assertNull(activity.plugin.service);
    }

    @Test
    public void positionStreamSendsEachLocationUntilCancelled() {
        activity.plugin.handler.onListen(null, dart);
        simulate(19.4);
        activity.plugin.handler.onCancel();
        // This fix comes after onCancel, so it adds nothing, and the GPS listener is already gone.
        simulate(19.5);
        assertEquals("[" + MAP + "]", dart.received.toString());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void currentPositionAnswersOnceAndCleansUp() {
        activity.requests.getCurrentPosition(activity, "request-1", dart);
        ClientRegistry registry = (ClientRegistry) activity.requests.registry;
        HashMap<?, ?> requests = (HashMap<?, ?>) activity.requests.state;
        // The current request's client sits in both the registry and the request map under its
        // key.
        assertSame(registry.clients.get(0), requests.get("request-1"));
        simulate(19.4);
        // The second fix must not answer again: one map arrives, and registry, map and GPS
        // listeners all end empty.
        simulate(19.5);
        assertEquals("[" + MAP + "]", dart.received.toString());
        assertTrue(registry.clients.isEmpty() && requests.isEmpty());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void locationServicesOffGiveTheErrorEverywhere() {
        locations.setLocationEnabled(false);
        activity.plugin.handler.onListen(null, dart);
        activity.requests.getCurrentPosition(activity, "request-1", dart);
        activity.requests.getLastKnownPosition(activity, dart);
        // The stream error has no details part, while both request errors go through
        // ResultCallback and end in " / null".
        assertEquals(List.of(DISABLED, DISABLED + " / null", DISABLED + " / null"), dart.received);
        assertTrue(((HashMap<?, ?>) activity.requests.state).isEmpty());
    }

    @Test
    public void lastKnownPositionSendsTheProvidersLocation() {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, DartSide.location(19.4));
        // No idle is needed: lastKnown reads the cached GPS fix synchronously.
        activity.requests.getLastKnownPosition(activity, dart);
        assertEquals("[" + MAP + "]", dart.received.toString());
    }

    @Test
    public void integrityFailureIsReportedWithMessageAndClassName() {
        // The failure becomes code integrity_unavailable with the exception's message, and its
        // class name as details.
        new LocationErrorListener(dart, 0).onFailure(new IllegalStateException("no service"));
        assertEquals(List.of("integrity_unavailable: no service / java.lang.IllegalStateException"), dart.received);
    }

    private static NetworkCapabilities internet(int... transports) {
        // Internet plus the given transports, so connectionTypes names the transports instead of
        // answering none.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        return capabilities;
    }

    @Test
    public void connectivityStreamSendsCurrentChangedLostAndBroadcastTypesUntilCancelled() {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        // Strict unregistration throws on unregistering a callback that is not registered, so the
        // double onCancel below checks that the second one is skipped.
        shadow.setStrictUnregistration(true);
        Network network = manager.getActiveNetwork();
        shadow.setNetworkCapabilities(network, internet(NetworkCapabilities.TRANSPORT_WIFI));
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Sent before onListen, this broadcast adds nothing: the first expected event is the
        // current [wifi].
        activity.sendBroadcast(broadcast);
        ShadowLooper.idleMainLooper();

        activity.connectivity.onListen(null, dart);
        ShadowLooper.idleMainLooper();
        ConnectivityManager.NetworkCallback callback = shadow.getNetworkCallbacks().iterator().next();
        // Cellular plus VPN gives [vpn, mobile] because Connectivity names transports in its own
        // fixed order.
        callback.onCapabilitiesChanged(network,
                internet(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_VPN));
        callback.onAvailable(network);
        callback.onLost(network);
        // After 499 ms, three events have arrived; one pending event still waits.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals("[[wifi], [vpn, mobile], [wifi]]", dart.received.toString());
        // One more millisecond, reaching 500 ms, releases it as the fourth [wifi]; the broadcast
        // after it adds the fifth.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        activity.sendBroadcast(broadcast);
        ShadowLooper.idleMainLooper();
        assertEquals("[[wifi], [vpn, mobile], [wifi], [wifi], [wifi]]", dart.received.toString());

        activity.connectivity.onCancel();
        // The second cancel must neither throw under strict unregistration nor leave a callback
        // registered.
        activity.connectivity.onCancel();
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
    }

    @Test
    public void remoteConnectionIsLoggedAndHandledOnTheConnectorsHandler() {
        ServiceConnector connector = new ServiceConnector("Remote", new Handler(Looper.getMainLooper()));
        GeolocatorServiceConnection connection = new GeolocatorServiceConnection(1, connector);
        Binder binder = new Binder();
        connection.onServiceConnected(null, binder);
        // Still null: the connection posts the binder to the connector's handler, and only idling
        // the main looper runs it.
        assertNull(connector.binder);
        ShadowLooper.idleMainLooper();
        assertSame(binder, connector.binder);
        connection.onServiceDisconnected(null);
        ShadowLooper.idleMainLooper();
        assertNull(connector.binder);
        // Index 1 is the disconnect's line; the connect logged first under the same tag.
        assertEquals("ServiceConnectionImpl.onServiceDisconnected(null)", ShadowLog.getLogsForTag("Remote").get(1).msg);
    }

    @Test
    public void imageReleaseRunsTheHandlerOnTheWriterLooper() {
        ImageWriter writer = ImageWriter.newInstance(ImageReader.newInstance(4, 4, ImageFormat.PRIVATE, 1).getSurface(), 1);
        ImageWriter[] seen = new ImageWriter[1];
        // The writer reaches the handler through the executor's post, so seen stays null until the
        // looper is idled.
        new ImageReleaseDispatcher(new WriterExecutor(new Handler(Looper.getMainLooper())), w -> seen[0] = w)
                .onImageReleased(writer);
        assertNull(seen[0]);
        ShadowLooper.idleMainLooper();
        assertSame(writer, seen[0]);
    }

    @Test
    public void appConfigRegistersTheDefaultSupplierThatSetsOnlyAMissingProvider() {
        ConfigSupplier given = new ConfigSupplier(1);
        AppConfig.provider = given;
        Runnable task = HookRegistry.INSTANCE.hooks.get(Defaults.key());
        task.run();
        assertSame(given, AppConfig.provider);
        AppConfig.provider = null;
        task.run();
        // A provider already set survives the hook; once cleared, the hook installs its own
        // ConfigSupplier, which stays in AppConfig for later tests.
        assertTrue(AppConfig.provider instanceof ConfigSupplier && AppConfig.provider != given);
    }

    @Test
    public void insetsShareEmptyAndCompareBySides() {
        // All-zero sides give back the shared EMPTY instance.
        assertSame(Insets2.EMPTY, Insets2.of(0, 0, 0, 0));
        Insets2 insets = Insets2.of(Insets.of(1, 2, 3, 4));
        assertEquals(new Insets2(1, 2, 3, 4), insets);
        // 31810 equals ((1*31 + 2)*31 + 3)*31 + 4, a 31-based hash of left, top, right and bottom
        // in that order.
        assertEquals(31810, insets.hashCode());
        assertEquals("Insets{left=1, top=2, right=3, bottom=4}", insets.toString());
    }

    @Test
    public void emptyStatesAreAllEqual() {
        // Every EmptyState equals INSTANCE and shares its hash.
        assertEquals(EmptyState.INSTANCE, new EmptyState());
        assertEquals(EmptyState.INSTANCE.hashCode(), new EmptyState().hashCode());
    }

    @Test
    public void dialogSubclassShows() {
        // An empty anonymous subclass is enough to show a BaseDialog on the activity.
        BaseDialog dialog = new BaseDialog(activity) {
        };
        dialog.show();
        assertTrue(dialog.isShowing());
    }
}
