/*
 * Supplies Gson from CastleMockModule.INSTANCE.provideGson. Both get and provideGson throw if that
 * returns null.
 */
package com.sysabex.castlemock.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CastleMockModule_ProvideGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CastleMockModule.INSTANCE.provideGson());
  }
}
