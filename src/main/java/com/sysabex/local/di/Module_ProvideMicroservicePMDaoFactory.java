/*
 * Dagger provider for MicroservicePMDao. get() first resolves DORoomDatabase from its provider and
 * then passes it to the module's provideMicroservicePMDao, so the database must be obtainable
 * before the DAO is. Nothing is cached here, and each get() asks both again.
 */
package com.sysabex.local.di;

import com.sysabex.local.db.DORoomDatabase;
import com.sysabex.local.db.dao.MicroservicePMDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvideMicroservicePMDaoFactory implements Provider<MicroservicePMDao> {
  private final Module module;

  private final Provider<DORoomDatabase> dORoomDatabaseProvider;

  public Module_ProvideMicroservicePMDaoFactory(Module module, Provider<DORoomDatabase> dORoomDatabaseProvider) {
    this.module = module;
    this.dORoomDatabaseProvider = dORoomDatabaseProvider;
  }

  @Override
  public MicroservicePMDao get() {
    return provideMicroservicePMDao(module, dORoomDatabaseProvider.get());
  }

  public static Module_ProvideMicroservicePMDaoFactory create(Module module, Provider<DORoomDatabase> dORoomDatabaseProvider) {
    return new Module_ProvideMicroservicePMDaoFactory(module, dORoomDatabaseProvider);
  }

  public static MicroservicePMDao provideMicroservicePMDao(Module instance, DORoomDatabase dORoomDatabase) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMicroservicePMDao(dORoomDatabase));
  }
}
