/*
 * Runnable that fills AppConfig.provider with value only while it is null, so repeated runs keep
 * the first provider; value must be a ConfigProvider.
 */
package work;

import config.AppConfig;

import provider.ConfigProvider;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object value;

    public SwitchTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Kind 3 installs the default supplier unless a provider is already set.
        if (AppConfig.provider == null) {
            AppConfig.provider = (ConfigProvider) value;
        }
    }
}
