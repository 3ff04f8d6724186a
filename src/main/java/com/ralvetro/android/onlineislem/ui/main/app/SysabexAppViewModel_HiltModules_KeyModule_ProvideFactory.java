/*
 * Exposes the KeyModule's class-name string as a Provider. get() calls the static provide(), which
 * rejects a null result with NullPointerException.
 */
package com.ralvetro.android.onlineislem.ui.main.app;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SysabexAppViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SysabexAppViewModel_HiltModules$KeyModule.provide());
  }
}
