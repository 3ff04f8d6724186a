/*
 * Dagger module with one provider that returns the fully qualified class name of
 * TechnicalCrewRatingViewModel as a fixed, non-null String.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating;

import dagger.Module;
import dagger.Provides;

@Module
public final class TechnicalCrewRatingViewModel_HiltModules$KeyModule {
  private TechnicalCrewRatingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel";
  }
}
