/*
 * Supplies ImageFetcher by fetching a PushImageFetcher from its provider and passing it through
 * ObsalioDaggerModule.providesImageFetcher.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidesImageFetcherFactory implements Factory<ImageFetcher> {
  private final ObsalioDaggerModule module;

  private final Provider<PushImageFetcher> imageFetcherProvider;

  public ObsalioDaggerModule_ProvidesImageFetcherFactory(ObsalioDaggerModule module, Provider<PushImageFetcher> imageFetcherProvider) {
    this.module = module;
    this.imageFetcherProvider = imageFetcherProvider;
  }

  @Override
  public ImageFetcher get() {
    // Each call queries the provider afresh, because nothing is cached here.
    return providesImageFetcher(module, imageFetcherProvider.get());
  }

  public static ObsalioDaggerModule_ProvidesImageFetcherFactory create(ObsalioDaggerModule module, Provider<PushImageFetcher> imageFetcherProvider) {
    return new ObsalioDaggerModule_ProvidesImageFetcherFactory(module, imageFetcherProvider);
  }

  public static ImageFetcher providesImageFetcher(ObsalioDaggerModule instance, Object imageFetcher) {
    // The Object argument is cast to PushImageFetcher, and a wrong type throws ClassCastException.
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImageFetcher((PushImageFetcher) imageFetcher));
  }
}
