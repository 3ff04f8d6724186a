/*
 * Module that supplies GSMApproveViewModel's fully qualified class name as a String. Its private
 * constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm;

import dagger.Provides;

@dagger.Module
public final class GSMApproveViewModel_HiltModules$KeyModule {
  private GSMApproveViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.GSMApproveViewModel";
  }
}
