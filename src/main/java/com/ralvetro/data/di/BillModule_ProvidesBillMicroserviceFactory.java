/*
 * Supplies a BillMicroService to Dagger: get() obtains a Retrofit from the injected provider and
 * passes it to BillModule.providesBillMicroservice, whose result is checked for null before it is
 * returned.
 */
package com.ralvetro.data.di;

import com.ralvetro.data.network.api.BillMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BillModule_ProvidesBillMicroserviceFactory implements Provider<BillMicroService> {
  private final BillModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillModule_ProvidesBillMicroserviceFactory(BillModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillMicroService get() {
    // Holds no cache, so every call fetches Retrofit and runs the module method again.
    return providesBillMicroservice(module, retrofitProvider.get());
  }

  public static BillMicroService providesBillMicroservice(BillModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBillMicroservice(retrofit));
  }

  public static BillModule_ProvidesBillMicroserviceFactory create(BillModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillModule_ProvidesBillMicroserviceFactory(module, retrofitProvider);
  }
}
