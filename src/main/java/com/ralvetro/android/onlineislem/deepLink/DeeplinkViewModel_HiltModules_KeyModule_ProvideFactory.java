/*
 * Dagger provider for the view-model key string; both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.ralvetro.android.onlineislem.deepLink;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeeplinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeeplinkViewModel_HiltModules$KeyModule.provide());
  }
}
