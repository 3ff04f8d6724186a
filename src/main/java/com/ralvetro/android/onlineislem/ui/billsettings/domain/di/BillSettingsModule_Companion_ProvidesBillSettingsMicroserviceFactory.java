/*
 * Dagger factory for BillSettingsMicroService. On each get() it pulls a Retrofit from the injected
 * provider and hands it to BillSettingsModule.Companion.providesBillSettingsMicroservice. A null
 * result is rejected by checkNotNullFromProvides. Callers that already hold a Retrofit can use the
 * static method directly.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.di;

import com.ralvetro.android.onlineislem.ui.billsettings.data.remote.BillSettingsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory implements Provider<BillSettingsMicroService> {
  // Queried on every get(), so whether each service shares one Retrofit depends on how this
  // provider is scoped.
  private final Provider<Retrofit> retrofitProvider;

  public BillSettingsModule_Companion_ProvidesBillSettingsMicroserviceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static BillSettingsMicroService providesBillSettingsMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BillSettingsModule.Companion.providesBillSettingsMicroservice(retrofit));
  }

  @Override
  public BillSettingsMicroService get() {
    // Fetches a Retrofit and builds the service on each call; this factory caches neither.
    return providesBillSettingsMicroservice(retrofitProvider.get());
  }
}
