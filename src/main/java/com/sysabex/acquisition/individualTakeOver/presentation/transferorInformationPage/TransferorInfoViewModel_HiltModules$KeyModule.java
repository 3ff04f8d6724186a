/*
 * Dagger module whose static provide method supplies the fully qualified TransferorInfoViewModel
 * class name as a plain String binding, with no qualifier.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage;

import dagger.Provides;

@dagger.Module
public final class TransferorInfoViewModel_HiltModules$KeyModule {
  private TransferorInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage.TransferorInfoViewModel";
  }
}
