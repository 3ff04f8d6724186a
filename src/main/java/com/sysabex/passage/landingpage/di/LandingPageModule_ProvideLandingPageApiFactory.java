/*
 * Supplies a PsjLandingPageService by taking a Retrofit from retrofitProvider and passing it to
 * LandingPageModule's provideLandingPageApi. A null result is rejected. The constructor is
 * private, so create() is the only way to build the factory.
 */
package com.sysabex.passage.landingpage.di;

import com.sysabex.passage.landingpage.data.remote.PsjLandingPageService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LandingPageModule_ProvideLandingPageApiFactory implements Provider {
  @Override
  public PsjLandingPageService get() {
    // This class keeps no instance, so each call asks for a Retrofit again and runs the module
    // method again.
    return provideLandingPageApi(retrofitProvider.get());
  }

  public static LandingPageModule_ProvideLandingPageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LandingPageModule_ProvideLandingPageApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller holding a Retrofit can bypass the provider. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static PsjLandingPageService provideLandingPageApi(Retrofit provideRetrofit) {
    return Preconditions.checkNotNullFromProvides(LandingPageModule.INSTANCE.provideLandingPageApi(provideRetrofit));
  }

  private final Provider<Retrofit> retrofitProvider;

  private LandingPageModule_ProvideLandingPageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
