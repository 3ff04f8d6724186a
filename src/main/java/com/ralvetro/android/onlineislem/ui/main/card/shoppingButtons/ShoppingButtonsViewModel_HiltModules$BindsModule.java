/*
 * Dagger module contributing ShoppingButtonsViewModel to the HiltViewModelMap-qualified map of
 * ViewModels, keyed by its class name.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ShoppingButtonsViewModel_HiltModules$BindsModule {
  private ShoppingButtonsViewModel_HiltModules$BindsModule() {
  }

  /**
   * This StringKey and the string returned by the matching KeyModule are the same literal, so
   * renaming the class means changing both.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ShoppingButtonsViewModel vm);
}
