/*
 * Dagger factory that builds a LastTopUpsDataSource. It asks the service provider for a
 * LastTopUpsMicroService and passes it to the module's provideLastTopUpsDataSource.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.di;

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.remote.LastTopUpsMicroService;
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.datasource.LastTopUpsDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LastTopUpsModule_ProvideLastTopUpsDataSourceFactory implements Provider {
  private final LastTopUpsModule module;

  private final Provider<LastTopUpsMicroService> lastTopUpsServiceProvider;

  public LastTopUpsModule_ProvideLastTopUpsDataSourceFactory(LastTopUpsModule module,
      Provider<LastTopUpsMicroService> lastTopUpsServiceProvider) {
    this.module = module;
    this.lastTopUpsServiceProvider = lastTopUpsServiceProvider;
  }

  @Override
  public LastTopUpsDataSource get() {
    // Each get() asks the provider for a service and calls the module again, so whether instances
    // are shared depends on that provider and the module.
    return provideLastTopUpsDataSource(module, lastTopUpsServiceProvider.get());
  }

  public static LastTopUpsDataSource provideLastTopUpsDataSource(LastTopUpsModule instance,
      LastTopUpsMicroService lastTopUpsService) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLastTopUpsDataSource(lastTopUpsService));
  }
}
