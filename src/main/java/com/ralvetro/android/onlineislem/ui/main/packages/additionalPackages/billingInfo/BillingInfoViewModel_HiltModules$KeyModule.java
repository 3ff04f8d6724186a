/*
 * Dagger module that supplies BillingInfoViewModel's fully qualified class name as a String
 * binding.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillingInfoViewModel_HiltModules$KeyModule {
  private BillingInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a literal, so renaming or moving the view model class or package leaves it stale.
    return "com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo.BillingInfoViewModel";
  }
}
