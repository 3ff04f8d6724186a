/*
 * Exposes the puzzle tariff key string as a provider. get() delegates to the static provide(),
 * which rejects a null result through checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PuzzleTariffViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PuzzleTariffViewModel_HiltModules$KeyModule.provide());
  }
}
