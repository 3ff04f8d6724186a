/*
 * Builds a TransferApplicationService by passing a Retrofit instance to
 * providesMyProductsMicroservice on TransferApplicationModule.Companion and rejecting a null
 * result. The no-argument get has no Retrofit to pass and always throws an AssertionError, so the
 * service is obtained only through the static method.
 */
package com.sysabex.transferapplication.di;

import com.sysabex.transferapplication.data.service.TransferApplicationService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TransferApplicationModule_Companion_ProvidesMyProductsMicroserviceFactory implements Provider {
  @Override
  public TransferApplicationService get() {
    throw new AssertionError("Cannot be provided without an @Provides-annotated method.");
  }

  public static TransferApplicationService providesMyProductsMicroservice(Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException here, so it never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(TransferApplicationModule.Companion.providesMyProductsMicroservice(retrofit));
  }
}
