/*
 * Builds the postpaid summary contents service from Retrofit. The instance method fetches Retrofit
 * from its provider and delegates to the static method, which can also be called directly with a
 * Retrofit in hand.
 */
package com.ralvetro.data.network.repositories.packages.summary.domain.di;

import com.ralvetro.data.network.repositories.packages.summary.data.remote.PostpaidSummaryContentsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PostPaidSummaryContentsModule_Companion_ProvidePostpaidSummaryContentServiceFactory implements Provider<PostpaidSummaryContentsMicroService> {
  private final Provider<Retrofit> retrofitProvider;

  public PostPaidSummaryContentsModule_Companion_ProvidePostpaidSummaryContentServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached: each call asks retrofitProvider again and calls the module again.
   */
  @Override
  public PostpaidSummaryContentsMicroService get() {
    return providePostpaidSummaryContentService(retrofitProvider.get());
  }

  public static PostpaidSummaryContentsMicroService providePostpaidSummaryContentService(
      Retrofit retrofit) {
    // A null from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(PostPaidSummaryContentsModule.Companion.providePostpaidSummaryContentService(retrofit));
  }
}
