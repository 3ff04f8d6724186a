/*
 * Dagger module that supplies the fully qualified name of PassageSearchMainViewModel as a String.
 * Its constructor is private, so only the static provider can be used.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main;

import dagger.Provides;

@dagger.Module
public final class PassageSearchMainViewModel_HiltModules$KeyModule {
  private PassageSearchMainViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.passage.main.PassageSearchMainViewModel";
  }
}
