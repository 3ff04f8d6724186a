/*
 * Supplies PassageMyAccountViewModel's fully qualified class name as a String, through a static
 * Dagger provider that takes no inputs.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount;

import dagger.Provides;

@dagger.Module
public final class PassageMyAccountViewModel_HiltModules$KeyModule {
  private PassageMyAccountViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.passage.myAccount.PassageMyAccountViewModel";
  }
}
