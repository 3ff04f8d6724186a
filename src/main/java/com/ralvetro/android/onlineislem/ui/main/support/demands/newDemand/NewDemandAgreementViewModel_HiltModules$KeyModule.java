/*
 * Supplies NewDemandAgreementViewModel's fully qualified class name as the string key Hilt uses to
 * look up this ViewModel's binding.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand;

import dagger.Module;
import dagger.Provides;

@Module
public final class NewDemandAgreementViewModel_HiltModules$KeyModule {
  private NewDemandAgreementViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must equal the class's real name, including its package, or the lookup fails.
    return "com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandAgreementViewModel";
  }
}
