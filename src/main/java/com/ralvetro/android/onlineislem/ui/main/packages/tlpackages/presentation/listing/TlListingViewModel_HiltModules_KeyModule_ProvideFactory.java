/*
 * Wraps the listing key in a provider. get() and the static provide() both return
 * KeyModule.provide() and fail fast through checkNotNullFromProvides on null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TlListingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TlListingViewModel_HiltModules$KeyModule.provide());
  }
}
