/*
 * Provides ShakeWinViewModel's fully qualified class name as an unqualified String binding.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin;

import dagger.Provides;

@dagger.Module
public final class ShakeWinViewModel_HiltModules$KeyModule {
  private ShakeWinViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel";
  }
}
