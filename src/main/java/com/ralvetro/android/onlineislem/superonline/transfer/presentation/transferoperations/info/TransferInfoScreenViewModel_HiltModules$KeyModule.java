/*
 * Provides TransferInfoScreenViewModel's fully qualified class name as a String from a static
 * @Provides method, so the module, whose constructor is private, is never instantiated for it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info;

import dagger.Module;
import dagger.Provides;

@Module
public final class TransferInfoScreenViewModel_HiltModules$KeyModule {
  private TransferInfoScreenViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.info.TransferInfoScreenViewModel";
  }
}
