/*
 * Sets the LocationManager field of ObsalioReceiverLocationMode. injectMembers asks the provider
 * for a value on every call and writes the package-private field directly; injectLocationManager
 * does the same without a provider. The receiver injects itself on each broadcast, so the provider
 * is consulted every time.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioReceiverLocationMode_MembersInjector implements MembersInjector<ObsalioReceiverLocationMode> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioReceiverLocationMode_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioReceiverLocationMode> create(Provider<LocationManager> locationManagerProvider) {
    return new ObsalioReceiverLocationMode_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioReceiverLocationMode instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioReceiverLocationMode instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
