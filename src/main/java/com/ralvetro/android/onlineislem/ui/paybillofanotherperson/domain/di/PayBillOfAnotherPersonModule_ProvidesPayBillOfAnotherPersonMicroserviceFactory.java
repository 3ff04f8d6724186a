/*
 * Supplies the PayBillOfAnotherPersonMicroservice by having the module build it from a Retrofit
 * instance. Each get() call takes a Retrofit from its provider and hands it, with the module, to
 * the static method.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di;

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.PayBillOfAnotherPersonMicroservice;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonMicroserviceFactory implements Provider {
  private final PayBillOfAnotherPersonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonMicroserviceFactory(
      PayBillOfAnotherPersonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayBillOfAnotherPersonMicroservice get() {
    return providesPayBillOfAnotherPersonMicroservice(module, retrofitProvider.get());
  }

  public static PayBillOfAnotherPersonMicroservice providesPayBillOfAnotherPersonMicroservice(
      PayBillOfAnotherPersonModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null microservice.
    return Preconditions.checkNotNullFromProvides(instance.providesPayBillOfAnotherPersonMicroservice(retrofit));
  }
}
