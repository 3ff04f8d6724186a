/*
 * Dagger factory for DisasterVictimRepository, the last link after the service and data-source
 * factories. get() obtains a DisasterVictimRemoteDataSource and passes it to
 * DisasterVictimModule.INSTANCE.provideDisasterVictimRepository. A null result from the module
 * makes checkNotNullFromProvides throw.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.di;

import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DisasterVictimModule_ProvideDisasterVictimRepositoryFactory implements Provider<DisasterVictimRepository> {
  /**
   * Asked on each get(), so data-source reuse depends on that provider's scoping.
   */
  private final Provider<DisasterVictimRemoteDataSource> remoteDataSourceProvider;

  public DisasterVictimModule_ProvideDisasterVictimRepositoryFactory(
      Provider<DisasterVictimRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DisasterVictimRepository get() {
    // Resolves the whole upstream chain of data source, service and Retrofit before building the
    // repository.
    return provideDisasterVictimRepository(remoteDataSourceProvider.get());
  }

  public static DisasterVictimRepository provideDisasterVictimRepository(
      DisasterVictimRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DisasterVictimModule.INSTANCE.provideDisasterVictimRepository(remoteDataSource));
  }
}
