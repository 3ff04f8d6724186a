/*
 * Builds the PayBillOfAnotherPersonRemoteDataSource from two dependencies, the microservice and a
 * HesabimService. Each get() resolves both providers, the microservice first and then the service.
 * It passes them, with the module, to the static method, which delegates to the module and turns a
 * null result into an exception.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di;

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.PayBillOfAnotherPersonMicroservice;
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.datasource.PayBillOfAnotherPersonRemoteDataSource;
import com.ralvetro.data.network.HesabimService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRemoteDataSourceFactory implements Provider {
  private final PayBillOfAnotherPersonModule module;

  private final Provider<PayBillOfAnotherPersonMicroservice> microserviceProvider;

  private final Provider<HesabimService> serviceProvider;

  public PayBillOfAnotherPersonModule_ProvidesPayBillOfAnotherPersonRemoteDataSourceFactory(
      PayBillOfAnotherPersonModule module,
      Provider<PayBillOfAnotherPersonMicroservice> microserviceProvider,
      Provider<HesabimService> serviceProvider) {
    this.module = module;
    this.microserviceProvider = microserviceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PayBillOfAnotherPersonRemoteDataSource get() {
    // Both providers are queried on every call, so whether instances are shared depends on their
    // own scoping, not on this factory.
    return providesPayBillOfAnotherPersonRemoteDataSource(module, microserviceProvider.get(), serviceProvider.get());
  }

  public static PayBillOfAnotherPersonRemoteDataSource providesPayBillOfAnotherPersonRemoteDataSource(
      PayBillOfAnotherPersonModule instance, PayBillOfAnotherPersonMicroservice microservice,
      HesabimService service) {
    // The static form lets callers that already hold both dependencies build the data source
    // without providers; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providesPayBillOfAnotherPersonRemoteDataSource(microservice, service));
  }
}
