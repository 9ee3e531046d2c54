/*
 * Memberless type of the values SwitchTask stores in AppConfig.provider.
 */
package provider;

public interface ConfigProvider {
}
