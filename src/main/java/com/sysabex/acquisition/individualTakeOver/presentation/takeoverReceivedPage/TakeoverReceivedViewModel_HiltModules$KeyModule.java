/*
 * Dagger module whose static provide method supplies the fully qualified TakeoverReceivedViewModel
 * class name as a plain String binding, with no qualifier.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage;

import dagger.Provides;

@dagger.Module
public final class TakeoverReceivedViewModel_HiltModules$KeyModule {
  private TakeoverReceivedViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage.TakeoverReceivedViewModel";
  }
}
