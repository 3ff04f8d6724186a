/*
 * Provider of the ShoppingButtonsViewModel key string; get delegates to the static provide, which
 * checks the module's result is non-null and otherwise throws.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShoppingButtonsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppingButtonsViewModel_HiltModules$KeyModule.provide());
  }
}
