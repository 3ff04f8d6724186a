package com.ralvetro.android.onlineislem.ui.search.passage;

import dagger.Provides;

@dagger.Module
public final class PassageSearchViewModel_HiltModules$KeyModule {
  private PassageSearchViewModel_HiltModules$KeyModule() {
  }

  /**
   * The key string must match the ViewModel's fully qualified class name, or the lookup finds
   * nothing.
   */
  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel";
  }
}
