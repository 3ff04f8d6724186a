/*
 * Turns a Retrofit instance into a ClientReportMicroService for Dagger by resolving Retrofit from
 * its provider and passing it to ClientReportModule.providesService.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.ClientReportMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ClientReportModule_ProvidesServiceFactory implements Provider<ClientReportMicroService> {
  private final ClientReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ClientReportModule_ProvidesServiceFactory(ClientReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientReportMicroService get() {
    // Each call resolves Retrofit again and invokes the module method anew; this class keeps no
    // instance.
    return providesService(module, retrofitProvider.get());
  }

  public static ClientReportMicroService providesService(ClientReportModule instance,
      Retrofit retrofit) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }

  public static ClientReportModule_ProvidesServiceFactory create(ClientReportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ClientReportModule_ProvidesServiceFactory(module, retrofitProvider);
  }
}
