/*
 * Supplies NMTokenRegistrar through ObsalioDaggerModule.providesNMTokenRegistrar. It obtains both
 * the Huawei and the Firebase registrar, and the module returns one of them by Google API
 * availability.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory implements Factory<NMTokenRegistrar> {
  private final ObsalioDaggerModule module;

  private final Provider<HMSTokenRegistrar> hmsTokenRegistrarProvider;

  private final Provider<FBTokenRegistrar> fbTokenRegistrarProvider;

  public ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory(ObsalioDaggerModule module, Provider<HMSTokenRegistrar> hmsTokenRegistrarProvider, Provider<FBTokenRegistrar> fbTokenRegistrarProvider) {
    this.module = module;
    this.hmsTokenRegistrarProvider = hmsTokenRegistrarProvider;
    this.fbTokenRegistrarProvider = fbTokenRegistrarProvider;
  }

  @Override
  public NMTokenRegistrar get() {
    // Both providers are called before the module chooses, so both registrars are obtained on
    // every get() even though only one is returned. The Huawei one is fetched first.
    return providesNMTokenRegistrar(module, hmsTokenRegistrarProvider.get(), fbTokenRegistrarProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory create(ObsalioDaggerModule module, Provider<HMSTokenRegistrar> hmsTokenRegistrarProvider, Provider<FBTokenRegistrar> fbTokenRegistrarProvider) {
    return new ObsalioDaggerModule_ProvidesNMTokenRegistrarFactory(module, hmsTokenRegistrarProvider, fbTokenRegistrarProvider);
  }

  public static NMTokenRegistrar providesNMTokenRegistrar(ObsalioDaggerModule instance, Object hmsTokenRegistrar, Object fbTokenRegistrar) {
    // The arguments come as Object and are cast to HMSTokenRegistrar and FBTokenRegistrar in that
    // order, so swapped or wrong types throw ClassCastException. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNMTokenRegistrar((HMSTokenRegistrar) hmsTokenRegistrar, (FBTokenRegistrar) fbTokenRegistrar));
  }
}
