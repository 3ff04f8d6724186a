/*
 * Provider for the PassageSearchViewModel key string. Both get() and the static provide() read it
 * from the key module and fail on a null result.
 */
package com.ralvetro.android.onlineislem.ui.search.passage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassageSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PassageSearchViewModel_HiltModules$KeyModule.provide());
  }
}
