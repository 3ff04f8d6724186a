/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * SuggestionListViewModel class name; the private constructor leaves only the static method
 * usable.
 */
package com.sysabex.superonline.campaignchange.presentation.suggestion;

import dagger.Provides;

@dagger.Module
public final class SuggestionListViewModel_HiltModules$KeyModule {
  private SuggestionListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.suggestion.SuggestionListViewModel";
  }
}
