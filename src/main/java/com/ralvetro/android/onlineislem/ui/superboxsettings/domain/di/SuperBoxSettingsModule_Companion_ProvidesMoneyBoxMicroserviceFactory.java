/*
 * Builds a SuperBoxSettingsMicroService from a Retrofit instance by calling the companion method
 * of SuperBoxSettingsModule. The constructor only stores the Retrofit provider. Each get() call
 * pulls Retrofit from that provider and passes it to the static method, which rejects a null
 * result.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.domain.di;

import com.ralvetro.android.onlineislem.ui.superboxsettings.data.remote.SuperBoxSettingsMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SuperBoxSettingsModule_Companion_ProvidesMoneyBoxMicroserviceFactory implements Provider<SuperBoxSettingsMicroService> {
  @Override
  public SuperBoxSettingsMicroService get() {
    // Retrofit is resolved here on every call, not when the factory is constructed.
    return providesMoneyBoxMicroservice(retrofitProvider.get());
  }

  public static SuperBoxSettingsMicroService providesMoneyBoxMicroservice(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion method returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(SuperBoxSettingsModule.Companion.providesMoneyBoxMicroservice(retrofit));
  }

  /**
   * This provider decides whether repeated get() calls share one Retrofit instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SuperBoxSettingsModule_Companion_ProvidesMoneyBoxMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
