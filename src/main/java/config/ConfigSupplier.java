/*
 * A ConfigProvider carrying a kind; AppTest tells instances apart by identity.
 */
package config;

import provider.ConfigProvider;

public final class ConfigSupplier implements ConfigProvider {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }
}
