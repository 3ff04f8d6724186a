/*
 * Provides the fully qualified class name of PackagesDetailInfoViewModel as a String, which the
 * matching ProvideFactory returns through its Provider.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail;

import dagger.Provides;

@dagger.Module
public final class PackagesDetailInfoViewModel_HiltModules$KeyModule {
  private PackagesDetailInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.detail.PackagesDetailInfoViewModel";
  }
}
