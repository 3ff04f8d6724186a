/*
 * Builds a ClientReportRepository for Dagger from a ClientReportMicroService: get() first asks the
 * service provider for an instance, then hands it to ClientReportModule.providesRepository. The
 * static create method wires the factory, and the static providesRepository method makes the
 * module call, so every path to the module goes through the same null check.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.ClientReportMicroService;
import com.ralvetro.data.network.repositories.report.ClientReportRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClientReportModule_ProvidesRepositoryFactory implements Provider<ClientReportRepository> {
  private final ClientReportModule module;

  private final Provider<ClientReportMicroService> clientReportMicroServiceProvider;

  public ClientReportModule_ProvidesRepositoryFactory(ClientReportModule module,
      Provider<ClientReportMicroService> clientReportMicroServiceProvider) {
    this.module = module;
    this.clientReportMicroServiceProvider = clientReportMicroServiceProvider;
  }

  @Override
  public ClientReportRepository get() {
    // The service is resolved before the module runs; nothing is cached here, so each call repeats
    // both steps.
    return providesRepository(module, clientReportMicroServiceProvider.get());
  }

  public static ClientReportRepository providesRepository(ClientReportModule instance,
      ClientReportMicroService clientReportMicroService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(clientReportMicroService));
  }

  public static ClientReportModule_ProvidesRepositoryFactory create(ClientReportModule module,
      Provider<ClientReportMicroService> clientReportMicroServiceProvider) {
    return new ClientReportModule_ProvidesRepositoryFactory(module, clientReportMicroServiceProvider);
  }
}
