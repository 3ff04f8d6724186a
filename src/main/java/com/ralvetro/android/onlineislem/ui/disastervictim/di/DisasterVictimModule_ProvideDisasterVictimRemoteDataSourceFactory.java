/*
 * Dagger factory for DisasterVictimRemoteDataSource, the middle link in a chain. The
 * Retrofit-backed DisasterVictimMicroService comes in from its provider and is handed to
 * DisasterVictimModule.INSTANCE.provideDisasterVictimRemoteDataSource. The result, which
 * checkNotNullFromProvides guards against null, feeds the repository factory.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.di;

import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource;
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DisasterVictimModule_ProvideDisasterVictimRemoteDataSourceFactory implements Provider<DisasterVictimRemoteDataSource> {
  /**
   * Read on every get(), so each data source may get a new service unless that provider reuses
   * one.
   */
  private final Provider<DisasterVictimMicroService> disasterVictimMicroServiceProvider;

  public DisasterVictimModule_ProvideDisasterVictimRemoteDataSourceFactory(
      Provider<DisasterVictimMicroService> disasterVictimMicroServiceProvider) {
    this.disasterVictimMicroServiceProvider = disasterVictimMicroServiceProvider;
  }

  @Override
  public DisasterVictimRemoteDataSource get() {
    // Resolves the upstream service first, so a failure there stops the data source from being
    // built.
    return provideDisasterVictimRemoteDataSource(disasterVictimMicroServiceProvider.get());
  }

  public static DisasterVictimRemoteDataSource provideDisasterVictimRemoteDataSource(
      DisasterVictimMicroService disasterVictimMicroService) {
    return Preconditions.checkNotNullFromProvides(DisasterVictimModule.INSTANCE.provideDisasterVictimRemoteDataSource(disasterVictimMicroService));
  }
}
