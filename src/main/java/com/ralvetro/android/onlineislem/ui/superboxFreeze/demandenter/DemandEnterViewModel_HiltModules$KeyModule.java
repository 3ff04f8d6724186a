/*
 * Supplies the fully qualified class name of DemandEnterViewModel as a Dagger String binding.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter;

import dagger.Module;
import dagger.Provides;

@Module
public final class DemandEnterViewModel_HiltModules$KeyModule {
  private DemandEnterViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a fixed literal, so it does not follow a rename or move of the class.
    return "com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterViewModel";
  }
}
