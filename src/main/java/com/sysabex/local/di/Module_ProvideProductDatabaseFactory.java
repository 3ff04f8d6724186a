/*
 * Dagger provider for ProductDatabase: get() fetches a Context from its provider and asks the
 * module to build the database each time, with no caching in this class. The static
 * provideProductDatabase throws instead of passing on a null result from the module.
 */
package com.sysabex.local.di;

import android.content.Context;
import com.sysabex.local.db.ProductDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvideProductDatabaseFactory implements Provider<ProductDatabase> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideProductDatabaseFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductDatabase get() {
    return provideProductDatabase(module, contextProvider.get());
  }

  public static Module_ProvideProductDatabaseFactory create(Module module, Provider<Context> contextProvider) {
    return new Module_ProvideProductDatabaseFactory(module, contextProvider);
  }

  public static ProductDatabase provideProductDatabase(Module instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDatabase(context));
  }
}
