/*
 * Dagger module that puts CardTypeSelectionViewModel into Hilt's ViewModel map under its fully
 * qualified class name, so Hilt can look it up by that key.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds CardTypeSelectionViewModel as a ViewModel.
 **/
@Module
public abstract class CardTypeSelectionViewModel_HiltModules$BindsModule {
  private CardTypeSelectionViewModel_HiltModules$BindsModule() {
  }

  /**
   * The StringKey text equals the name the KeyModule adds to the HiltViewModelMap key set, so the
   * two strings must change together.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CardTypeSelectionViewModel
      cardTypeSelectionViewModel);
}
