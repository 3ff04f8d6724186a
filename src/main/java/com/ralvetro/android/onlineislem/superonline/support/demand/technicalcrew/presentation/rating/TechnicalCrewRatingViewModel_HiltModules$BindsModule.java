/*
 * Places TechnicalCrewRatingViewModel into the map Hilt's view model factory uses, under the
 * class's fully qualified name.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TechnicalCrewRatingViewModel into the ViewModel map.
 */
@Module
public abstract class TechnicalCrewRatingViewModel_HiltModules$BindsModule {
  private TechnicalCrewRatingViewModel_HiltModules$BindsModule() {
  }

  /**
   * This key must equal the string from the rating KeyModule, or the lookup finds nothing; a
   * second binding with the same key in this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating.TechnicalCrewRatingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TechnicalCrewRatingViewModel vm);
}
