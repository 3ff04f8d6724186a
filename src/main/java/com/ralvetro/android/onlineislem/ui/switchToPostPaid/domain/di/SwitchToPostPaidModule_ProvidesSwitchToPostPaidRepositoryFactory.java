/*
 * Produces the SwitchToPostPaidRepository from a remote data source by calling the held
 * SwitchToPostPaidModule. The constructor stores the module and the data source provider. Each
 * get() resolves the data source, which may in turn resolve the microservice and HesabimService,
 * then calls the static method. That method delegates to the module and rejects a null repository.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di;

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.datasource.SwitchToPostPaidRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SwitchToPostPaidModule_ProvidesSwitchToPostPaidRepositoryFactory implements Provider<SwitchToPostPaidRepository> {
  private final SwitchToPostPaidModule module;

  /**
   * Calling get() on this provider can trigger the whole chain down to Retrofit, depending on how
   * it is wired.
   */
  private final Provider<SwitchToPostPaidRemoteDataSource> remoteDataSourceProvider;

  public SwitchToPostPaidModule_ProvidesSwitchToPostPaidRepositoryFactory(
      SwitchToPostPaidModule module,
      Provider<SwitchToPostPaidRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SwitchToPostPaidRepository get() {
    // No caching happens here, so each call asks the module for a repository again.
    return providesSwitchToPostPaidRepository(module, remoteDataSourceProvider.get());
  }

  public static SwitchToPostPaidRepository providesSwitchToPostPaidRepository(
      SwitchToPostPaidModule instance, SwitchToPostPaidRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitchToPostPaidRepository(remoteDataSource));
  }
}
