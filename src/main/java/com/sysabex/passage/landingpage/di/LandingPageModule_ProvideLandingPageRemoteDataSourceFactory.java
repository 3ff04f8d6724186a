/*
 * Supplies an LPRemoteDataSource by passing a PsjLandingPageService from its provider to
 * LandingPageModule's provideLandingPageRemoteDataSource. Its input is the type the landing-page
 * API factory in this package yields. get() delegates to the static method, which anyone already
 * holding a service can call directly. The private constructor leaves create() as the only way in.
 */
package com.sysabex.passage.landingpage.di;

import com.sysabex.passage.landingpage.data.datasource.LPRemoteDataSource;
import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LandingPageModule_ProvideLandingPageRemoteDataSourceFactory implements Provider {
  @Override
  public LPRemoteDataSource get() {
    // A fresh service is requested and the module called on every invocation; this class stores
    // only the provider.
    return provideLandingPageRemoteDataSource(psjLandingPageServiceProvider.get());
  }

  public static LandingPageModule_ProvideLandingPageRemoteDataSourceFactory create(Provider<PsjLandingPageService> psjLandingPageServiceProvider) {
    return new LandingPageModule_ProvideLandingPageRemoteDataSourceFactory(psjLandingPageServiceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * data source never leaves this method.
   */
  public static LPRemoteDataSource provideLandingPageRemoteDataSource(
      PsjLandingPageService provideLandingPageMicroservice) {
    return Preconditions.checkNotNullFromProvides(LandingPageModule.INSTANCE.provideLandingPageRemoteDataSource(provideLandingPageMicroservice));
  }

  private final Provider<PsjLandingPageService> psjLandingPageServiceProvider;

  private LandingPageModule_ProvideLandingPageRemoteDataSourceFactory(Provider<PsjLandingPageService> psjLandingPageServiceProvider) {
    this.psjLandingPageServiceProvider = psjLandingPageServiceProvider;
  }
}
