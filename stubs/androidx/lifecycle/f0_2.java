// Stand-in for an obfuscated androidx.lifecycle class of the app's connectivity plugin: it holds
// the ConnectivityManager and names a network's connection types.
package androidx.lifecycle;

import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class f0_2 {
    private static final int[] TRANSPORTS = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_BLUETOOTH};
    private static final String[] NAMES = {"wifi", "ethernet", "vpn", "mobile", "bluetooth"};

    // The ConnectivityManager.
    public final Object h;

    public f0_2(Object h) {
        this.h = h;
    }

    // "none" without internet, else a name for each transport, "other" where none is named.
    public static ArrayList u(NetworkCapabilities capabilities) {
        ArrayList<String> types = new ArrayList<>();
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        for (int i = 0; i < TRANSPORTS.length; i++) {
            if (capabilities.hasTransport(TRANSPORTS[i])) {
                types.add(NAMES[i]);
            }
        }
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }
}
