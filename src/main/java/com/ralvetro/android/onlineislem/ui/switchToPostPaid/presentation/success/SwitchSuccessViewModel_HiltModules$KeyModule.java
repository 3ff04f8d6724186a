/*
 * Provides SwitchSuccessViewModel's fully qualified class name as a String binding, returned
 * through SwitchSuccessViewModel_HiltModules_KeyModule_ProvideFactory.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success;

import dagger.Provides;

@dagger.Module
public final class SwitchSuccessViewModel_HiltModules$KeyModule {
  private SwitchSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success.SwitchSuccessViewModel";
  }
}
