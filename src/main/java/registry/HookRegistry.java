/*
 * Process-wide singleton of Runnables keyed by RegistryKey; register replaces an earlier hook
 * under the same key, and a null key or task throws.
 */
package registry;

import core.RegistryKey;

import java.util.concurrent.ConcurrentHashMap;

public final class HookRegistry {
    public static final HookRegistry INSTANCE = new HookRegistry();

    public final Hooks hooks = new Hooks();

    public static final class Hooks extends ConcurrentHashMap<RegistryKey, Runnable> {
        public void register(RegistryKey key, Runnable task) {
            put(key, task);
        }
    }
}
