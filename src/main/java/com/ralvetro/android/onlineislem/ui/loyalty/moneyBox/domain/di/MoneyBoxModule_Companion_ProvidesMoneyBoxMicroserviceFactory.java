/*
 * Dagger provider that builds a MoneyBoxMicroService from a Retrofit instance. Each get() first
 * asks the injected Retrofit provider for an instance and then passes it to the companion module
 * method through the static helper. That helper rejects a null service. This class keeps no
 * instance, so any reuse of the service depends on how the surrounding graph scopes this provider.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.domain.di;

import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.remote.MoneyBoxMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class MoneyBoxModule_Companion_ProvidesMoneyBoxMicroserviceFactory implements Provider<MoneyBoxMicroService> {
  // Retrofit is looked up on every get() call rather than at construction, so building this
  // factory does not need a Retrofit instance yet.
  private final Provider<Retrofit> retrofitProvider;

  public MoneyBoxModule_Companion_ProvidesMoneyBoxMicroserviceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoneyBoxMicroService get() {
    return providesMoneyBoxMicroservice(retrofitProvider.get());
  }

  public static MoneyBoxMicroService providesMoneyBoxMicroservice(Retrofit retrofit) {
    // A null from the module method raises an exception here instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(MoneyBoxModule.Companion.providesMoneyBoxMicroservice(retrofit));
  }
}
