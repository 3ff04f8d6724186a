/*
 * Supplies an AccountMicroService to Dagger. get takes a Retrofit from the injected provider and
 * passes it to the static providesAccountService, which delegates to AccountModule.Companion.
 */
package com.ralvetro.account.domain.di;

import com.ralvetro.account.data.AccountMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountModule_Companion_ProvidesAccountServiceFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_Companion_ProvidesAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountMicroService get() {
    // No instance is kept in this class, so each get asks retrofitProvider again and builds the
    // service anew.
    return providesAccountService(retrofitProvider.get());
  }

  public static AccountMicroService providesAccountService(Retrofit retrofit) {
    // checkNotNullFromProvides throws rather than letting a null service into the graph.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.providesAccountService(retrofit));
  }
}
