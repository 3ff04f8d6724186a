/*
 * Wraps the KeyModule's class-name string in a Provider; both entry points return the same literal
 * after a non-null check.
 */
package com.ralvetro.android.onlineislem.ui.main;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules$KeyModule.provide());
  }
}
