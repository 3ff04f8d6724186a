/*
 * Dagger module that supplies the fully qualified name of PassageSearchResultViewModel as a String
 * from a static method. The class cannot be instantiated.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result;

import dagger.Provides;

@dagger.Module
public final class PassageSearchResultViewModel_HiltModules$KeyModule {
  private PassageSearchResultViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.passage.result.PassageSearchResultViewModel";
  }
}
