/*
 * Supplies a HesabimService for Dagger by passing a Context from the injected provider to
 * RemoteDataModule.mockCreate, and refuses a null result.
 */
package com.ralvetro.data.di;

import android.content.Context;

import com.ralvetro.data.network.HesabimService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteDataModule_MockCreateFactory implements Provider<HesabimService> {
  private final RemoteDataModule module;

  /**
   * Provider of the Context handed to mockCreate; it is queried on each get() call, not at
   * construction.
   */
  private final Provider<Context> applicationProvider;

  public RemoteDataModule_MockCreateFactory(RemoteDataModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HesabimService get() {
    return mockCreate(module, applicationProvider.get());
  }

  public static HesabimService mockCreate(RemoteDataModule instance, Context application) {
    // checkNotNullFromProvides throws NullPointerException if mockCreate returns null.
    return Preconditions.checkNotNullFromProvides(instance.mockCreate(application));
  }

  public static RemoteDataModule_MockCreateFactory create(RemoteDataModule module,
      Provider<Context> applicationProvider) {
    return new RemoteDataModule_MockCreateFactory(module, applicationProvider);
  }
}
