/*
 * Chooses a Wi-Fi policy by the API level read from an injected provider. Below 21 it returns the
 * thread policy, 21 and 22 the VM policy, and 23 and above the module policy. Only the chosen
 * policy provider is queried.
 */
package o;

import java.util.Objects;

public final class WifiPolicyFactory implements ProvidingFactory {
  private final InstanceProvider<Integer> apiLevelProvider;
  private final InstanceProvider<WifiThreadPolicy> wifiThreadPolicyProvider;
  private final InstanceProvider<WifiVmPolicy> wifiVmPolicyProvider;

  private final InstanceProvider<WifiPolicyModule> wifiPolicyModuleProvider;


  public WifiPolicyFactory(
      InstanceProvider<Integer> apiLevelProvider,
      InstanceProvider<WifiThreadPolicy> wifiThreadPolicyProvider,
      InstanceProvider<WifiVmPolicy> wifiVmPolicyProvider,
      InstanceProvider<WifiPolicyModule> wifiPolicyModuleProvider) {
    this.apiLevelProvider = apiLevelProvider;
    this.wifiThreadPolicyProvider = wifiThreadPolicyProvider;
    this.wifiVmPolicyProvider = wifiVmPolicyProvider;
    this.wifiPolicyModuleProvider = wifiPolicyModuleProvider;
  }

  @Override
  public final Object get() {
    int apiLevel = apiLevelProvider.get().intValue();
    // For example, API level 22 fails the first test and passes the second, so the VM policy
    // provider is used.
    WifiPolicy result = apiLevel < 21
        ? wifiThreadPolicyProvider.get()
        : apiLevel < 23 ? wifiVmPolicyProvider.get() : wifiPolicyModuleProvider.get();
    // A null result from the chosen provider raises a NullPointerException with this message.
    return Objects.requireNonNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
