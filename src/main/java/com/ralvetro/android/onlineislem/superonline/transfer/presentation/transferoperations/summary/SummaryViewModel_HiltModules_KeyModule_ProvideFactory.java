/*
 * Dagger provider for the SummaryViewModel key string; it calls the key module's static method and
 * passes the result through checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Delegates to the static method, so every get() yields the same constant string.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SummaryViewModel_HiltModules$KeyModule.provide());
  }
}
