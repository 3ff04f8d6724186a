/*
 * Supplies the fully qualified class name of DemandsListingViewModel as a Dagger String binding.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting;

import dagger.Module;
import dagger.Provides;

@Module
public final class DemandsListingViewModel_HiltModules$KeyModule {
  private DemandsListingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a fixed literal that must be edited by hand if the view model class is renamed or
    // moved.
    return "com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingViewModel";
  }
}
