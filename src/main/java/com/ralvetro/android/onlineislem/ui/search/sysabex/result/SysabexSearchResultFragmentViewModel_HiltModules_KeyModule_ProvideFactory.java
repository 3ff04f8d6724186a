/*
 * Wraps the key module's class-name string in a Provider. get delegates to the static provide,
 * which null-checks the module's return value.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SysabexSearchResultFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SysabexSearchResultFragmentViewModel_HiltModules$KeyModule.provide());
  }
}
