/*
 * Provides the KeyModule's class-name string. get() delegates to the static provide(), which
 * throws NullPointerException if the module ever returned null.
 */
package com.ralvetro.android.onlineislem.ui.main;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainActivityDeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainActivityDeepLinkViewModel_HiltModules$KeyModule.provide());
  }
}
