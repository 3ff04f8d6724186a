/*
 * Builds the MSOtpService for the Dagger graph by fetching a Retrofit from its provider on each
 * get and passing it to OtpModule's companion factory method.
 */
package com.sysabex.otp.di;

import com.sysabex.otp.data.remote.MSOtpService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OtpModule_Companion_ProvidesMSOtpMicroserviceFactory implements Provider {
  @Override
  public MSOtpService get() {
    return providesMSOtpMicroservice(retrofitProvider.get());
  }

  public static OtpModule_Companion_ProvidesMSOtpMicroserviceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OtpModule_Companion_ProvidesMSOtpMicroserviceFactory(retrofitProvider);
  }

  public static MSOtpService providesMSOtpMicroservice(Retrofit retrofit) {
    // Callers outside the graph can build the service from a Retrofit directly; a null result from
    // the companion throws.
    return Preconditions.checkNotNullFromProvides(OtpModule.Companion.providesMSOtpMicroservice(retrofit));
  }

  private final Provider<Retrofit> retrofitProvider;

  private OtpModule_Companion_ProvidesMSOtpMicroserviceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}
