/*
 * Dagger provider that builds the TlStatusCardMicroService from a Retrofit instance. get() pulls a
 * Retrofit from the stored provider and hands it to the static method. That method delegates to
 * TlCardModule.Companion and rejects a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.di;

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.remote.TlStatusCardMicroService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory implements Provider {
  @Override
  public TlStatusCardMicroService get() {
    // A Retrofit is requested from the provider on every get(), so whether it is shared depends on
    // that provider.
    return providesTlStatusCardMicroservice(retrofitProvider.get());
  }

  public static TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory(retrofitProvider);
  }

  public static TlStatusCardMicroService providesTlStatusCardMicroservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TlCardModule.Companion.providesTlStatusCardMicroservice(retrofit));
  }

  private final Provider<Retrofit> retrofitProvider;

  private TlCardModule_Companion_ProvidesTlStatusCardMicroserviceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
