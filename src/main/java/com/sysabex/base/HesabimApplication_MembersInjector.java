/*
 * Fills eight fields of a HesabimApplication from Dagger providers: two service instances, two CMS
 * helpers, a logging helper, a network configuration, a unique id string and a provider of Prefs.
 * The constructor only stores the providers. injectMembers resolves each provider and passes the
 * value to a static setter that assigns the field directly. Prefs is the exception: the provider
 * itself is injected, so the application obtains a Prefs only when it calls get on it.
 */
package com.sysabex.base;

import com.ralvetro.data.network.HesabimService;
import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.sysabex.analytics.LogcatHelper;
import com.sysabex.local.pref.Prefs;
import com.sysabex.pagemanager.cms.CmsCommon;
import com.sysabex.pagemanager.cms.CmsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HesabimApplication_MembersInjector implements MembersInjector<HesabimApplication> {
  private final Provider<HesabimService> hesabimServiceProvider;

  // This field has the same type as hesabimServiceProvider, and the two are told apart only by
  // their constructor position. Swapping the arguments still compiles but wires the two services
  // the wrong way round.
  private final Provider<HesabimService> hesabimMockServiceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CmsHelper> cmsHelperProvider;

  private final Provider<CmsCommon> cmsCommonProvider;

  private final Provider<LogcatHelper> logcatHelperProvider;

  private final Provider<NetworkConfigProvider> networkConfigProviderProvider;

  // This is a plain String provider, so any String binding passed here compiles. The caller must
  // supply the binding meant as the unique id.
  private final Provider<String> uniqueIdProvider;

  public HesabimApplication_MembersInjector(Provider<HesabimService> hesabimServiceProvider,
      Provider<HesabimService> hesabimMockServiceProvider, Provider<Prefs> prefsProvider,
      Provider<CmsHelper> cmsHelperProvider, Provider<CmsCommon> cmsCommonProvider,
      Provider<LogcatHelper> logcatHelperProvider,
      Provider<NetworkConfigProvider> networkConfigProviderProvider,
      Provider<String> uniqueIdProvider) {
    this.hesabimServiceProvider = hesabimServiceProvider;
    this.hesabimMockServiceProvider = hesabimMockServiceProvider;
    this.prefsProvider = prefsProvider;
    this.cmsHelperProvider = cmsHelperProvider;
    this.cmsCommonProvider = cmsCommonProvider;
    this.logcatHelperProvider = logcatHelperProvider;
    this.networkConfigProviderProvider = networkConfigProviderProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public void injectMembers(HesabimApplication instance) {
    injectHesabimService(instance, hesabimServiceProvider.get());
    // Uses a separate provider from the line above, so the two fields may hold different
    // HesabimService objects.
    injectHesabimMockService(instance, hesabimMockServiceProvider.get());
    // Passes the provider itself rather than calling get, so no Prefs is created during injection.
    // Each later call to get on it resolves the binding at that time.
    injectPrefsProvider(instance, prefsProvider);
    injectCmsHelper(instance, cmsHelperProvider.get());
    injectCmsCommon(instance, cmsCommonProvider.get());
    injectLogcatHelper(instance, logcatHelperProvider.get());
    injectNetworkConfigProvider(instance, networkConfigProviderProvider.get());
    injectUniqueId(instance, uniqueIdProvider.get());
  }

  public static void injectHesabimService(HesabimApplication instance,
      HesabimService hesabimService) {
    instance.hesabimService = hesabimService;
  }

  public static void injectHesabimMockService(HesabimApplication instance,
      HesabimService hesabimMockService) {
    instance.hesabimMockService = hesabimMockService;
  }

  // Stores the Provider object, not a Prefs instance, so the field's declared type in
  // HesabimApplication must be Provider<Prefs>.
  public static void injectPrefsProvider(HesabimApplication instance,
      Provider<Prefs> prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }

  public static void injectCmsHelper(HesabimApplication instance, CmsHelper cmsHelper) {
    instance.cmsHelper = cmsHelper;
  }

  public static void injectCmsCommon(HesabimApplication instance, CmsCommon cmsCommon) {
    instance.cmsCommon = cmsCommon;
  }

  public static void injectLogcatHelper(HesabimApplication instance, LogcatHelper logcatHelper) {
    instance.logcatHelper = logcatHelper;
  }

  public static void injectNetworkConfigProvider(HesabimApplication instance,
      NetworkConfigProvider networkConfigProvider) {
    instance.networkConfigProvider = networkConfigProvider;
  }

  // The id is stored exactly as received: a null or empty string is not rejected here.
  public static void injectUniqueId(HesabimApplication instance, String uniqueId) {
    instance.uniqueId = uniqueId;
  }
}
