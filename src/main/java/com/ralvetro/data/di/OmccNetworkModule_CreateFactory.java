/*
 * Supplies an OmccApi for Dagger from two inputs, a NetworkConfigProvider and Prefs, which get()
 * resolves in that order and passes to OmccNetworkModule.create.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.OmccApi;
import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.sysabex.local.pref.Prefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OmccNetworkModule_CreateFactory implements Provider<OmccApi> {
  private final OmccNetworkModule module;

  private final Provider<NetworkConfigProvider> networkConfigProvider;

  private final Provider<Prefs> prefsProvider;

  public OmccNetworkModule_CreateFactory(OmccNetworkModule module,
      Provider<NetworkConfigProvider> networkConfigProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OmccApi get() {
    // No caching: each call resolves both dependencies again.
    return proxyCreate(module, networkConfigProvider.get(), prefsProvider.get());
  }

  /**
   * This create only builds the factory; the static method that calls the module's own create is
   * proxyCreate below, so the two must not be confused.
   */
  public static OmccNetworkModule_CreateFactory create(OmccNetworkModule module,
      Provider<NetworkConfigProvider> networkConfigProvider, Provider<Prefs> prefsProvider) {
    return new OmccNetworkModule_CreateFactory(module, networkConfigProvider, prefsProvider);
  }

  public static OmccApi proxyCreate(OmccNetworkModule instance,
      NetworkConfigProvider networkConfigProvider, Prefs prefs) {
    // NullPointerException is thrown if the module's create returns null.
    return Preconditions.checkNotNullFromProvides(instance.create(networkConfigProvider, prefs));
  }
}
