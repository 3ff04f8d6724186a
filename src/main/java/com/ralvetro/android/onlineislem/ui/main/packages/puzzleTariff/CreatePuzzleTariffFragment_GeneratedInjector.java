/*
 * Declares the method a Hilt component uses to inject dependencies into a
 * CreatePuzzleTariffFragment.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

public interface CreatePuzzleTariffFragment_GeneratedInjector {
  void injectCreatePuzzleTariffFragment(CreatePuzzleTariffFragment createPuzzleTariffFragment);
}
