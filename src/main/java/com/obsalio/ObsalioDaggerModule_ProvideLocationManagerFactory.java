/*
 * Supplies LocationManager through ObsalioDaggerModule.provideLocationManager. It gathers the
 * Context and both location implementations from three providers, and the module then picks one of
 * the two by Google API availability.
 */
package com.obsalio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final ObsalioDaggerModule module;

  /**
   * Source of the Context the availability check runs against. This is not the module's own field,
   * although provideContext returns that same field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GMSLocationManager> gmsLocationManagerProvider;

  private final Provider<HMSLocationManager> hmsLocationManagerProvider;

  public ObsalioDaggerModule_ProvideLocationManagerFactory(ObsalioDaggerModule module, Provider<Context> contextProvider, Provider<GMSLocationManager> gmsLocationManagerProvider, Provider<HMSLocationManager> hmsLocationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gmsLocationManagerProvider = gmsLocationManagerProvider;
    this.hmsLocationManagerProvider = hmsLocationManagerProvider;
  }

  @Override
  public LocationManager get() {
    // All three providers are queried before the module chooses. Both the GMS and the HMS manager
    // are therefore obtained on every call, even though only one is returned.
    return provideLocationManager(module, contextProvider.get(), gmsLocationManagerProvider.get(), hmsLocationManagerProvider.get());
  }

  public static ObsalioDaggerModule_ProvideLocationManagerFactory create(ObsalioDaggerModule module, Provider<Context> contextProvider, Provider<GMSLocationManager> gmsLocationManagerProvider, Provider<HMSLocationManager> hmsLocationManagerProvider) {
    return new ObsalioDaggerModule_ProvideLocationManagerFactory(module, contextProvider, gmsLocationManagerProvider, hmsLocationManagerProvider);
  }

  public static LocationManager provideLocationManager(ObsalioDaggerModule instance, Context context, Object gmsLocationManager, Object hmsLocationManager) {
    // The two managers arrive as Object and are cast to GMSLocationManager and HMSLocationManager,
    // so a wrong type throws ClassCastException. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context, (GMSLocationManager) gmsLocationManager, (HMSLocationManager) hmsLocationManager));
  }
}
