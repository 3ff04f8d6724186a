/*
 * Dagger provider for DORoomDatabase. Each get() takes a Context from contextProvider and passes
 * it to the module's provideDatabase, caching nothing itself, so every call asks the module again.
 */
package com.sysabex.local.di;

import android.content.Context;
import com.sysabex.local.db.DORoomDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvideDatabaseFactory implements Provider<DORoomDatabase> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideDatabaseFactory(Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DORoomDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static Module_ProvideDatabaseFactory create(Module module, Provider<Context> contextProvider) {
    return new Module_ProvideDatabaseFactory(module, contextProvider);
  }

  public static DORoomDatabase provideDatabase(Module instance, Context context) {
    // Throws if the module's method returns null, so a missing database fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
