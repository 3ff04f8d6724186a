/*
 * Dagger factory that builds the bill settings microservice from a Retrofit instance by delegating
 * to BillSettingsModule.Companion, rejecting a null result with a NullPointerException.
 */
package com.sysabex.superonline.billsettings.di;

import com.sysabex.superonline.billsettings.data.remote.BillSettingsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory implements Provider<BillSettingsMicroService> {
  private final Provider<Retrofit> retrofitProvider;

  public BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillSettingsMicroService get() {
    // Nothing is cached in this factory, so every get() pulls a Retrofit from retrofitProvider and
    // calls the module method again.
    return providesBillSettingsMicroservice(retrofitProvider.get());
  }

  public static BillSettingsMicroService providesBillSettingsMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BillSettingsModule.Companion.providesBillSettingsMicroservice(retrofit));
  }
}
