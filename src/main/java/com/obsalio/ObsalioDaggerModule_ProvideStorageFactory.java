/*
 * Supplies Storage by fetching a SharedPreferencesStorage from its provider and passing it through
 * ObsalioDaggerModule.provideStorage.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvideStorageFactory implements Factory<Storage> {
  private final ObsalioDaggerModule module;

  private final Provider<SharedPreferencesStorage> storageProvider;

  public ObsalioDaggerModule_ProvideStorageFactory(ObsalioDaggerModule module, Provider<SharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Storage get() {
    // Each call reaches the provider again, because no result is stored here.
    return provideStorage(module, storageProvider.get());
  }

  public static ObsalioDaggerModule_ProvideStorageFactory create(ObsalioDaggerModule module, Provider<SharedPreferencesStorage> storageProvider) {
    return new ObsalioDaggerModule_ProvideStorageFactory(module, storageProvider);
  }

  public static Storage provideStorage(ObsalioDaggerModule instance, Object storage) {
    // The Object argument is cast to SharedPreferencesStorage. A wrong type throws
    // ClassCastException, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage((SharedPreferencesStorage) storage));
  }
}
