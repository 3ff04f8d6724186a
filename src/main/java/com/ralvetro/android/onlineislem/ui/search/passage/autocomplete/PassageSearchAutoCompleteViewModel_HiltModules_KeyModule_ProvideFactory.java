/*
 * Provider for the PassageSearchAutoCompleteViewModel key string. get() calls the static
 * provide(), which reads it from the key module and fails on a null result.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassageSearchAutoCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PassageSearchAutoCompleteViewModel_HiltModules$KeyModule.provide());
  }
}
