/*
 * Supplies the BillDateViewModel key string: get delegates to the static provide, which calls the
 * KeyModule method and throws through checkNotNullFromProvides if it ever returns null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillDateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillDateViewModel_HiltModules$KeyModule.provide());
  }
}
