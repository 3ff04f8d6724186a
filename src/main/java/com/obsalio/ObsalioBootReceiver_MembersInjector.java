package com.obsalio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObsalioBootReceiver_MembersInjector implements MembersInjector<ObsalioBootReceiver> {
  private final Provider<LocationManager> locationManagerProvider;

  public ObsalioBootReceiver_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ObsalioBootReceiver> create(Provider<LocationManager> locationManagerProvider) {
    return new ObsalioBootReceiver_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(ObsalioBootReceiver instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(ObsalioBootReceiver instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
