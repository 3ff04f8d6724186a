/*
 * Contributes the fully qualified SummaryViewModel class name as one entry in the string set
 * tagged HiltViewModelMap.KeySet, matching the map key in the binds module.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SummaryViewModel_HiltModules$KeyModule {
  private SummaryViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the key for this view model.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // This is a constant literal, so the provider never returns null, and renaming the class means
    // changing this string too.
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel";
  }
}
