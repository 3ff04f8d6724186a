package com.sysabex.acquisition.sim_card_change.presentation.cardType;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Provides the fully qualified class name of CardTypeSelectionViewModel as its string key.
 **/
@Module
public final class CardTypeSelectionViewModel_HiltModules$KeyModule {
  /**
   * Private constructor; only the static provide method is used.
   */
  private CardTypeSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must match the ViewModel's fully qualified class name, so moving or renaming the class
    // breaks the lookup.
    return "com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel";
  }
}
