/*
 * Supplies a HomeRemoteDataSource by taking a PsjHomeService from its provider and passing it to
 * HomeModule's provideHomeRemoteDataSource. Its input is the type the PsjHomeService factory in
 * this package yields. create() is the only way to build it, because the constructor is private.
 */
package com.sysabex.passage.home.di;

import com.sysabex.passage.home.data.datasource.HomeRemoteDataSource;
import com.sysabex.passage.home.data.remote.PsjHomeService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HomeModule_ProvideHomeRemoteDataSourceFactory implements Provider {
  @Override
  public HomeRemoteDataSource get() {
    // Each call fetches the service from the provider again and builds through the module again;
    // nothing is cached in this class.
    return provideHomeRemoteDataSource(psjHomeServiceProvider.get());
  }

  public static HomeModule_ProvideHomeRemoteDataSourceFactory create(Provider<PsjHomeService> psjHomeServiceProvider) {
    return new HomeModule_ProvideHomeRemoteDataSourceFactory(psjHomeServiceProvider);
  }

  /**
   * A null from the module method throws NullPointerException here instead of reaching the caller.
   */
  public static HomeRemoteDataSource provideHomeRemoteDataSource(PsjHomeService provideHomeMicroService) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeRemoteDataSource(provideHomeMicroService));
  }

  private final Provider<PsjHomeService> psjHomeServiceProvider;

  private HomeModule_ProvideHomeRemoteDataSourceFactory(Provider<PsjHomeService> psjHomeServiceProvider) {
    this.psjHomeServiceProvider = psjHomeServiceProvider;
  }
}
