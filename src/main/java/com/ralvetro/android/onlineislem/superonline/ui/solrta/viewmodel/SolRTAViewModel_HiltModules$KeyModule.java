/*
 * Provides the fully qualified SolRTAViewModel class name as a String binding from a static method
 * returning a constant.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel;

import dagger.Provides;

@dagger.Module
public final class SolRTAViewModel_HiltModules$KeyModule {
  private SolRTAViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the key for this view model.
   */
  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel";
  }
}
