/*
 * AppTest finds the default config hook in HookRegistry under this one RegistryKey.
 */
package defaults;

import core.RegistryKey;

public final class Defaults {
    private static final RegistryKey KEY = new RegistryKey();

    private Defaults() {
    }

    public static RegistryKey key() {
        return KEY;
    }
}
