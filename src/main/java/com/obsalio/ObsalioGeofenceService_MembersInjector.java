/*
 * Fills the one @Inject field of ObsalioGeofenceService by writing it directly from its provider.
 * Writing it this way relies on the field being package-private and on this class sharing the
 * package.
 */
package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioGeofenceService_MembersInjector implements MembersInjector<ObsalioGeofenceService> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioGeofenceService_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioGeofenceService> create(Provider<LocationManager> locationManagerProvider) {
    return new ObsalioGeofenceService_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioGeofenceService instance) {
    // Fetches from the provider at each injection, and the service injects once per handled
    // intent.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioGeofenceService instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
