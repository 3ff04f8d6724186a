/*
 * Provides the offer selection view model's fully qualified class name as a String; provide is
 * static, so the private constructor is never needed.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection;

import dagger.Provides;

@dagger.Module
public final class Superbox5GOfferSelectionViewModel_HiltModules$KeyModule {
  private Superbox5GOfferSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel";
  }
}
