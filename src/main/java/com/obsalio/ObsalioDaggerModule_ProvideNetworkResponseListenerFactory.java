/*
 * Supplies the NetworkManager response listener, which the module binds to the Obsalio object. It
 * takes Obsalio from its provider and routes it through provideNetworkResponseListener.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideNetworkResponseListenerFactory implements Factory<NetworkManager.OnNetworkResponseListener> {
  private final ObsalioDaggerModule module;

  private final Provider<Obsalio> obsalioProvider;

  public ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(ObsalioDaggerModule module, Provider<Obsalio> obsalioProvider) {
    this.module = module;
    this.obsalioProvider = obsalioProvider;
  }

  @Override
  public NetworkManager.OnNetworkResponseListener get() {
    // Asks the Obsalio provider again on every call, since nothing is cached in this object.
    return provideNetworkResponseListener(module, obsalioProvider.get());
  }

  public static ObsalioDaggerModule_ProvideNetworkResponseListenerFactory create(ObsalioDaggerModule module, Provider<Obsalio> obsalioProvider) {
    return new ObsalioDaggerModule_ProvideNetworkResponseListenerFactory(module, obsalioProvider);
  }

  public static NetworkManager.OnNetworkResponseListener provideNetworkResponseListener(ObsalioDaggerModule instance, Object obsalio) {
    // Casts the Object argument to Obsalio, so any other type throws ClassCastException.
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkResponseListener((Obsalio) obsalio));
  }
}
