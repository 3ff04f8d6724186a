/*
 * Dagger provider that builds a SolBillService from Retrofit. get() fetches a Retrofit instance
 * from the injected provider on each call and hands it to the static provideSolBillServices. That
 * method delegates to SolBillModule.Companion, and checkNotNullFromProvides throws if the
 * companion returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.di;

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.SolBillService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SolBillModule_Companion_ProvideSolBillServicesFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public SolBillModule_Companion_ProvideSolBillServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolBillService get() {
    return provideSolBillServices(retrofitProvider.get());
  }

  public static SolBillService provideSolBillServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SolBillModule.Companion.provideSolBillServices(retrofit));
  }
}
