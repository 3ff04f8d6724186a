/*
 * Supplies PersistenceAdapter by fetching a SQLitePersistenceAdapter from its provider and passing
 * it through ObsalioDaggerModule.providePersistenceAdapter.
 */
package com.obsalio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObsalioDaggerModule_ProvidePersistenceAdapterFactory implements Factory<PersistenceAdapter> {
  private final ObsalioDaggerModule module;

  private final Provider<SQLitePersistenceAdapter> persistenceAdapterProvider;

  public ObsalioDaggerModule_ProvidePersistenceAdapterFactory(ObsalioDaggerModule module, Provider<SQLitePersistenceAdapter> persistenceAdapterProvider) {
    this.module = module;
    this.persistenceAdapterProvider = persistenceAdapterProvider;
  }

  @Override
  public PersistenceAdapter get() {
    // Every call goes back to the provider, because this object keeps only the module and the
    // provider.
    return providePersistenceAdapter(module, persistenceAdapterProvider.get());
  }

  public static ObsalioDaggerModule_ProvidePersistenceAdapterFactory create(ObsalioDaggerModule module, Provider<SQLitePersistenceAdapter> persistenceAdapterProvider) {
    return new ObsalioDaggerModule_ProvidePersistenceAdapterFactory(module, persistenceAdapterProvider);
  }

  public static PersistenceAdapter providePersistenceAdapter(ObsalioDaggerModule instance, Object persistenceAdapter) {
    // The Object argument is cast to SQLitePersistenceAdapter, and a mismatch throws
    // ClassCastException. A null from the module throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceAdapter((SQLitePersistenceAdapter) persistenceAdapter));
  }
}
