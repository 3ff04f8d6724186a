/*
 * Provides the fully qualified PuzzleTariffViewModel class name as a plain String binding, through
 * a static Dagger provider method.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

import dagger.Provides;

@dagger.Module
public final class PuzzleTariffViewModel_HiltModules$KeyModule {
  private PuzzleTariffViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffViewModel";
  }
}
