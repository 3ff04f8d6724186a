/*
 * Builds a SwitchToPostPaidRemoteDataSource from two network services: the
 * SwitchToPostPaidMicroService and HesabimService. The constructor stores the module and one
 * provider for each service. Each get() resolves both providers and hands them, with the module,
 * to the static method. That method calls the module's provides method and rejects a null result.
 * The microservice input can come from the microservice factory in this package, and the data
 * source it returns is what the repository factory consumes.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di;

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.SwitchToPostPaidMicroService;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource;
import com.ralvetro.data.network.HesabimService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SwitchToPostPaidModule_ProvidesSwitchToPostPaidRemoteDataSourceFactory implements Provider<SwitchToPostPaidRemoteDataSource> {
  private final SwitchToPostPaidModule module;

  /**
   * Supplies the microservice passed as the first argument to the module method.
   */
  private final Provider<SwitchToPostPaidMicroService> microServiceProvider;

  /**
   * Supplies HesabimService, the second argument to the module method.
   */
  private final Provider<HesabimService> hesabimServiceProvider;

  public SwitchToPostPaidModule_ProvidesSwitchToPostPaidRemoteDataSourceFactory(
      SwitchToPostPaidModule module,
      Provider<SwitchToPostPaidMicroService> microServiceProvider,
      Provider<HesabimService> hesabimServiceProvider) {
    this.module = module;
    this.microServiceProvider = microServiceProvider;
    this.hesabimServiceProvider = hesabimServiceProvider;
  }

  @Override
  public SwitchToPostPaidRemoteDataSource get() {
    // The microservice provider is resolved before HesabimService because Java evaluates arguments
    // left to right. If either provider throws, no data source is built.
    return providesSwitchToPostPaidRemoteDataSource(module, microServiceProvider.get(), hesabimServiceProvider.get());
  }

  public static SwitchToPostPaidRemoteDataSource providesSwitchToPostPaidRemoteDataSource(
      SwitchToPostPaidModule instance, SwitchToPostPaidMicroService microService,
      HesabimService hesabimService) {
    // checkNotNullFromProvides throws if the module method returns null, so callers always receive
    // a non-null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitchToPostPaidRemoteDataSource(microService, hesabimService));
  }
}
