/*
 * Builds MsNearestStoreRepositoryImpl objects from a MsNearestStoreMicroService. The create method
 * wraps a service provider in this factory. get pulls a service from that provider and passes it
 * to newInstance, which calls the repository constructor. Code that already holds a service can
 * call newInstance directly.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.repository;

import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.remote.MsNearestStoreMicroService;

import dagger.internal.Provider;

public final class MsNearestStoreRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<MsNearestStoreMicroService> serviceProvider;

  public MsNearestStoreRepositoryImpl_Factory(javax.inject.Provider<MsNearestStoreMicroService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MsNearestStoreRepositoryImpl get() {
    // Each call constructs a new repository. The service is fetched again each time, and the
    // provider's scope decides whether the same one returns.
    return newInstance(serviceProvider.get());
  }

  public static MsNearestStoreRepositoryImpl_Factory create(
      javax.inject.Provider<MsNearestStoreMicroService> serviceProvider) {
    return new MsNearestStoreRepositoryImpl_Factory(serviceProvider);
  }

  public static MsNearestStoreRepositoryImpl newInstance(MsNearestStoreMicroService service) {
    return new MsNearestStoreRepositoryImpl(service);
  }
}
