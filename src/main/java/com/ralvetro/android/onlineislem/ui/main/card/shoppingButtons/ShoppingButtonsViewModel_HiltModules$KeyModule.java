/*
 * Dagger module providing the fully qualified ShoppingButtonsViewModel class name as a String, the
 * same text used as its map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons;

import dagger.Provides;

@dagger.Module
public final class ShoppingButtonsViewModel_HiltModules$KeyModule {
  private ShoppingButtonsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {

    return "com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons.ShoppingButtonsViewModel";
  }
}
