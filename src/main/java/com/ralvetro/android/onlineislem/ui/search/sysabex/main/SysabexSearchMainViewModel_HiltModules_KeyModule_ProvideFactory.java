/*
 * Exposes the key module's class-name string through a Provider. Both get and the static provide
 * run through a single null check.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SysabexSearchMainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SysabexSearchMainViewModel_HiltModules$KeyModule.provide());
  }
}
