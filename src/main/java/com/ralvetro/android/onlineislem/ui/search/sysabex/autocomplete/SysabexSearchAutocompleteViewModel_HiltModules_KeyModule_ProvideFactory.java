/*
 * Provider whose get() calls the static provide(), which returns the KeyModule's
 * SysabexSearchAutocompleteViewModel name.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SysabexSearchAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws at provision time if the module ever returns null, so a bad key fails here.
    return Preconditions.checkNotNullFromProvides(SysabexSearchAutocompleteViewModel_HiltModules$KeyModule.provide());
  }
}
