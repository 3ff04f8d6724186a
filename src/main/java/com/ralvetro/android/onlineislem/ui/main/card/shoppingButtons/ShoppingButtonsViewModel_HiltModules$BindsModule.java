package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the shopping buttons view model into the Hilt view model map.
 */
@dagger.Module
public abstract class ShoppingButtonsViewModel_HiltModules$BindsModule {
  private ShoppingButtonsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ShoppingButtonsViewModel vm);
}
