/*
 * Dagger provider for MicroservicePMVersionsDao. Each get() resolves DORoomDatabase from its
 * provider and passes it to the module's provideMicroservicePMVersionDao, and the factory keeps no
 * instance of its own.
 */
package com.sysabex.local.di;

import com.sysabex.local.db.DORoomDatabase;
import com.sysabex.local.db.dao.MicroservicePMVersionsDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvideMicroservicePMVersionDaoFactory implements Provider<MicroservicePMVersionsDao> {
  private final Module module;

  private final Provider<DORoomDatabase> dORoomDatabaseProvider;

  public Module_ProvideMicroservicePMVersionDaoFactory(Module module, Provider<DORoomDatabase> dORoomDatabaseProvider) {
    this.module = module;
    this.dORoomDatabaseProvider = dORoomDatabaseProvider;
  }

  @Override
  public MicroservicePMVersionsDao get() {
    return provideMicroservicePMVersionDao(module, dORoomDatabaseProvider.get());
  }

  /**
   * Static entry point that builds this factory from the module and the database provider.
   */
  public static Module_ProvideMicroservicePMVersionDaoFactory create(Module module, Provider<DORoomDatabase> dORoomDatabaseProvider) {
    return new Module_ProvideMicroservicePMVersionDaoFactory(module, dORoomDatabaseProvider);
  }

  public static MicroservicePMVersionsDao provideMicroservicePMVersionDao(Module instance, DORoomDatabase dORoomDatabase) {
    // Rejects a null result from the module with an exception, so this path never hands out a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideMicroservicePMVersionDao(dORoomDatabase));
  }
}
