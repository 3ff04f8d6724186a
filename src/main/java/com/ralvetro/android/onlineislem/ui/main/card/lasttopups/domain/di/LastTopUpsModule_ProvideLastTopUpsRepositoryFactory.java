/*
 * Dagger factory for LastTopUpsRepository, the last step of the chain from Retrofit to micro
 * service to data source to repository. get() fetches a data source and passes it to the module's
 * provideLastTopUpsRepository.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di;

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.repository.LastTopUpsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LastTopUpsModule_ProvideLastTopUpsRepositoryFactory implements Provider {
  private final LastTopUpsModule module;

  private final Provider<LastTopUpsDataSource> dataSourceProvider;

  public LastTopUpsModule_ProvideLastTopUpsRepositoryFactory(LastTopUpsModule module,
      Provider<LastTopUpsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LastTopUpsRepository get() {
    return provideLastTopUpsRepository(module, dataSourceProvider.get());
  }

  public static LastTopUpsRepository provideLastTopUpsRepository(LastTopUpsModule instance,
      LastTopUpsDataSource dataSource) {
    // A null repository from the module throws instead of being returned, and each get() repeats
    // the whole call.
    return Preconditions.checkNotNullFromProvides(instance.provideLastTopUpsRepository(dataSource));
  }
}
