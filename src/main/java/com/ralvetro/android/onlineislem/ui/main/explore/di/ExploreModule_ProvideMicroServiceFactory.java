/*
 * Dagger provider for ExploreMicroService. get() fetches a Retrofit from its provider and passes
 * it, with the held ExploreModule, to the static method, which calls provideMicroService and
 * rejects null.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.di;

import com.ralvetro.android.onlineislem.ui.main.explore.data.remote.ExploreMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ExploreModule_ProvideMicroServiceFactory implements Provider {
  private final ExploreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExploreModule_ProvideMicroServiceFactory(ExploreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreMicroService get() {
    return provideMicroService(module, retrofitProvider.get());
  }

  /**
   * Being public and static, it takes a module and a Retrofit directly without a factory instance,
   * and get() routes through it too.
   */
  public static ExploreMicroService provideMicroService(ExploreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMicroService(retrofit));
  }
}
