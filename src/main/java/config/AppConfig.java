package config;

import core.RegistryKey;

import defaults.Defaults;

import provider.ConfigProvider;

import registry.HookRegistry;

import work.SwitchTask;

public abstract class AppConfig {
    /**
     * Volatile, so a provider set on one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile ConfigProvider provider;

    // Registers the default supplier with the shared registry when the class loads.
    static {
        HookRegistry registry = HookRegistry.INSTANCE;
        RegistryKey key = Defaults.key();
        ConfigSupplier supplier = new ConfigSupplier(0);
        registry.hooks.register(key, new SwitchTask(3, supplier));
    }
}
