/*
 * Provides the fully qualified SolRtaContractViewModel class name as a String binding through a
 * static method that returns a constant.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel;

import dagger.Provides;

@dagger.Module
public final class SolRtaContractViewModel_HiltModules$KeyModule {
  private SolRtaContractViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the key for this view model.
   */
  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel";
  }
}
