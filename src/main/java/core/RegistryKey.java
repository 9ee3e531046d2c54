/*
 * Empty key using identity equality, so lookups need this same instance.
 */
package core;

public final class RegistryKey {
}
