/*
 * Provider that builds a MyProductsMicroService from a Retrofit instance through
 * MyProductsModule.Companion. create() wraps a Retrofit provider. get() resolves a Retrofit from
 * that provider on every call and passes it to the static providesMyProductsMicroservice, which
 * null-checks the module's result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.di;

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote.MyProductsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory implements Provider {
  @Override
  public MyProductsMicroService get() {
    // No result is cached here, so each get() repeats the Retrofit lookup and the module call.
    return providesMyProductsMicroservice(retrofitProvider.get());
  }

  public static MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory(retrofitProvider);
  }

  public static MyProductsMicroService providesMyProductsMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MyProductsModule.Companion.providesMyProductsMicroservice(retrofit));
  }

  private final Provider<Retrofit> retrofitProvider;

  private MyProductsModule_Companion_ProvidesMyProductsMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
