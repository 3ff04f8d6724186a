/*
 * Dagger factory for the unique id string, which UserInfoModule.generateUniqueId computes from a
 * Context.
 */
package com.ralvetro.android.onlineislem.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserInfoModule_GenerateUniqueIdFactory implements Provider<String> {
  private final UserInfoModule module;

  private final Provider<Context> contextProvider;

  public UserInfoModule_GenerateUniqueIdFactory(UserInfoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is pulled from its provider on every get, so nothing is cached here.
    return generateUniqueId(module, contextProvider.get());
  }

  public static String generateUniqueId(UserInfoModule instance, Context context) {
    // If the module returns null, this raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.generateUniqueId(context));
  }
}
