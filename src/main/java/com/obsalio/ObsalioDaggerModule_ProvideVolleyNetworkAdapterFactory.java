/*
 * Supplies NetworkAdapter by fetching a VolleyNetworkAdapter from its provider and passing it
 * through ObsalioDaggerModule.provideVolleyNetworkAdapter.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory implements Factory<NetworkAdapter> {
  private final ObsalioDaggerModule module;

  private final Provider<VolleyNetworkAdapter> networkAdapterProvider;

  public ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(ObsalioDaggerModule module, Provider<VolleyNetworkAdapter> networkAdapterProvider) {
    this.module = module;
    this.networkAdapterProvider = networkAdapterProvider;
  }

  @Override
  public NetworkAdapter get() {
    // The provider is consulted on every call, since this object holds only the module and the
    // provider.
    return provideVolleyNetworkAdapter(module, networkAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory create(ObsalioDaggerModule module, Provider<VolleyNetworkAdapter> networkAdapterProvider) {
    return new ObsalioDaggerModule_ProvideVolleyNetworkAdapterFactory(module, networkAdapterProvider);
  }

  public static NetworkAdapter provideVolleyNetworkAdapter(ObsalioDaggerModule instance, Object networkAdapter) {
    // Casts the Object argument to VolleyNetworkAdapter, so any other type throws
    // ClassCastException. A null from the module becomes a NullPointerException rather than a
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideVolleyNetworkAdapter((VolleyNetworkAdapter) networkAdapter));
  }
}
