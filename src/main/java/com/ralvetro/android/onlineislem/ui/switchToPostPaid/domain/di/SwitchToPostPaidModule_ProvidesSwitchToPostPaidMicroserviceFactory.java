/*
 * Creates a SwitchToPostPaidMicroService by calling an instance method on a held
 * SwitchToPostPaidModule, passing it Retrofit. The module object and the Retrofit provider are
 * fixed at construction. Each get() fetches Retrofit and forwards both to the static method, which
 * rejects a null service. Its output feeds the remote data source factory in this package.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.di;

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.SwitchToPostPaidMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SwitchToPostPaidModule_ProvidesSwitchToPostPaidMicroserviceFactory implements Provider<SwitchToPostPaidMicroService> {
  /**
   * This is an instance, not a static holder, so the provides method runs on this exact module
   * object.
   */
  private final SwitchToPostPaidModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SwitchToPostPaidModule_ProvidesSwitchToPostPaidMicroserviceFactory(
      SwitchToPostPaidModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Only the provider is stored, so Retrofit is not fetched until get() runs.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SwitchToPostPaidMicroService get() {
    // Retrofit is fetched on every call, and the result is never cached here.
    return providesSwitchToPostPaidMicroservice(module, retrofitProvider.get());
  }

  public static SwitchToPostPaidMicroService providesSwitchToPostPaidMicroservice(
      SwitchToPostPaidModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providesSwitchToPostPaidMicroservice(retrofit));
  }
}
