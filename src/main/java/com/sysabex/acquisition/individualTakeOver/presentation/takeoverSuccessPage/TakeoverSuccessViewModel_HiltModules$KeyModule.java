/*
 * Dagger module whose static provide method supplies the fully qualified TakeoverSuccessViewModel
 * class name as a plain String binding.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage;

import dagger.Provides;

@dagger.Module
public final class TakeoverSuccessViewModel_HiltModules$KeyModule {
  private TakeoverSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel";
  }
}
