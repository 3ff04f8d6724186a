/*
 * Provider whose get() calls the static provide(), which returns the KeyModule's
 * PassageSearchMainViewModel name.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassageSearchMainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws at provision time if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(PassageSearchMainViewModel_HiltModules$KeyModule.provide());
  }
}
