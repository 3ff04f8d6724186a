/*
 * Supplies a NetworkConfigProvider for Dagger by reading Prefs from the injected provider and
 * passing it to RemoteDataModule.provideNetworkConfigProvider.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.config.NetworkConfigProvider;
import com.sysabex.local.pref.Prefs;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteDataModule_ProvideNetworkConfigProviderFactory implements Provider<NetworkConfigProvider> {
  private final RemoteDataModule module;

  private final Provider<Prefs> prefsProvider;

  public RemoteDataModule_ProvideNetworkConfigProviderFactory(RemoteDataModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NetworkConfigProvider get() {
    // Prefs is fetched on every call and the module method runs each time; this class holds no
    // cached provider.
    return provideNetworkConfigProvider(module, prefsProvider.get());
  }

  public static NetworkConfigProvider provideNetworkConfigProvider(RemoteDataModule instance,
      Prefs prefs) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfigProvider(prefs));
  }

  public static RemoteDataModule_ProvideNetworkConfigProviderFactory create(
      RemoteDataModule module, Provider<Prefs> prefsProvider) {
    return new RemoteDataModule_ProvideNetworkConfigProviderFactory(module, prefsProvider);
  }
}
