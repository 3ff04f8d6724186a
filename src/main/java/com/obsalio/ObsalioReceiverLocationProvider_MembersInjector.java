/*
 * Dagger members injector for the location receiver. It holds a provider of LocationManager, and
 * on each injectMembers call it takes a value from that provider and writes it straight into the
 * receiver's package-visible field.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioReceiverLocationProvider_MembersInjector implements MembersInjector<ObsalioReceiverLocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioReceiverLocationProvider_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioReceiverLocationProvider> create(Provider<LocationManager> locationManagerProvider) {
    return new ObsalioReceiverLocationProvider_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioReceiverLocationProvider instance) {
    // get is called on every injection, and whether it returns the same instance each time depends
    // on how the binding is scoped.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioReceiverLocationProvider instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
