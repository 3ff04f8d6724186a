/*
 * Wraps the key module's class-name string in a Provider. Both get and the static provide return
 * it after Dagger's Preconditions have rejected a null value.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSPassportScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSPassportScreenViewModel_HiltModules$KeyModule.provide());
  }
}
