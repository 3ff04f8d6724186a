/*
 * Module that supplies the fully qualified class name of SolTransferActivityViewModel as a String.
 * Its private constructor blocks instantiation.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation;

import dagger.Provides;

@dagger.Module
public final class SolTransferActivityViewModel_HiltModules$KeyModule {
  private SolTransferActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivityViewModel";
  }
}
