/*
 * Declares the method a Hilt component uses to inject dependencies into a PuzzleTariffActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

public interface PuzzleTariffActivity_GeneratedInjector {
  void injectPuzzleTariffActivity(PuzzleTariffActivity puzzleTariffActivity);
}
