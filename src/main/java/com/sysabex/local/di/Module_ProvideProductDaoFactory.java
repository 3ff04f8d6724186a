/*
 * Dagger provider for ProductDao, built from ProductDatabase rather than DORoomDatabase. Each
 * get() resolves that database from its provider and passes it to the module's provideProductDao,
 * and this class holds no instance.
 */
package com.sysabex.local.di;

import com.sysabex.local.db.ProductDatabase;
import com.sysabex.local.db.dao.product.ProductDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvideProductDaoFactory implements Provider<ProductDao> {
  private final Module module;

  private final Provider<ProductDatabase> productDatabaseProvider;

  public Module_ProvideProductDaoFactory(Module module, Provider<ProductDatabase> productDatabaseProvider) {
    this.module = module;
    this.productDatabaseProvider = productDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(module, productDatabaseProvider.get());
  }

  public static Module_ProvideProductDaoFactory create(Module module, Provider<ProductDatabase> productDatabaseProvider) {
    return new Module_ProvideProductDaoFactory(module, productDatabaseProvider);
  }

  public static ProductDao provideProductDao(Module instance, ProductDatabase productDatabase) {
    // Throws if the module returns null, so this path never injects a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(productDatabase));
  }
}
