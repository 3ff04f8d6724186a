/*
 * Dagger provider for Pref. Each get() takes a Context from ctxProvider and returns what the
 * module's providePref builds from it, with no caching here.
 */
package com.sysabex.local.di;

import android.content.Context;
import com.sysabex.local.pref.Pref;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Module_ProvidePrefFactory implements Provider<Pref> {
  private final Module module;

  private final Provider<Context> ctxProvider;

  public Module_ProvidePrefFactory(Module module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Pref get() {
    return providePref(module, ctxProvider.get());
  }

  public static Module_ProvidePrefFactory create(Module module, Provider<Context> ctxProvider) {
    return new Module_ProvidePrefFactory(module, ctxProvider);
  }

  public static Pref providePref(Module instance, Context ctx) {
    // A null Pref from the module throws at injection.
    return Preconditions.checkNotNullFromProvides(instance.providePref(ctx));
  }
}
