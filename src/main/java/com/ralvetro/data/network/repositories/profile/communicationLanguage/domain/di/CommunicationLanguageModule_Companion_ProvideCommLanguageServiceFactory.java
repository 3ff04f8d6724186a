/*
 * Provides the communication language service by handing a Retrofit instance to the module's
 * companion. get() takes Retrofit from the provider, and the static method does the build plus a
 * null check.
 */
package com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.di;

import com.ralvetro.data.network.repositories.profile.communicationLanguage.data.remote.CommunicationLanguageMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CommunicationLanguageModule_Companion_ProvideCommLanguageServiceFactory implements Provider<CommunicationLanguageMicroService> {
  /**
   * Queried on every get() call, not once at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CommunicationLanguageModule_Companion_ProvideCommLanguageServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationLanguageMicroService get() {
    return provideCommLanguageService(retrofitProvider.get());
  }

  public static CommunicationLanguageMicroService provideCommLanguageService(Retrofit retrofit) {
    // The module must not return null; checkNotNullFromProvides throws if it does.
    return Preconditions.checkNotNullFromProvides(CommunicationLanguageModule.Companion.provideCommLanguageService(retrofit));
  }
}
