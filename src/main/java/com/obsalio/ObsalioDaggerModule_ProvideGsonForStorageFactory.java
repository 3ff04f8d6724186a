/*
 * Supplies the Gson qualified as gsonForStorage, the one built with serializeNulls.
 */
package com.obsalio;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObsalioDaggerModule_ProvideGsonForStorageFactory implements Factory<Gson> {
  private final ObsalioDaggerModule module;

  public ObsalioDaggerModule_ProvideGsonForStorageFactory(ObsalioDaggerModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonForStorage(module);
  }

  public static ObsalioDaggerModule_ProvideGsonForStorageFactory create(ObsalioDaggerModule module) {
    return new ObsalioDaggerModule_ProvideGsonForStorageFactory(module);
  }

  public static Gson provideGsonForStorage(ObsalioDaggerModule instance) {
    // Each call runs the module method again and builds a new builder chain. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonForStorage());
  }
}
