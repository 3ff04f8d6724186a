/*
 * Dagger module whose single provider returns the fully qualified class name of
 * TechnicalCrewTrackingViewModel as a constant String that is never null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking;

import dagger.Module;
import dagger.Provides;

@Module
public final class TechnicalCrewTrackingViewModel_HiltModules$KeyModule {
  private TechnicalCrewTrackingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel";
  }
}
