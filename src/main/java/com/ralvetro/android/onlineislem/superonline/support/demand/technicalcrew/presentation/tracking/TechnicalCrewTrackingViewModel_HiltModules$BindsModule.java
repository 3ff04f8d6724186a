/*
 * Adds TechnicalCrewTrackingViewModel to the map Hilt's view model factory reads, keyed by the
 * class's fully qualified name.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TechnicalCrewTrackingViewModel into the ViewModel map.
 */
@Module
public abstract class TechnicalCrewTrackingViewModel_HiltModules$BindsModule {
  private TechnicalCrewTrackingViewModel_HiltModules$BindsModule() {
  }

  /**
   * The key has to match the name returned by the tracking KeyModule exactly, since another string
   * misses the entry; a duplicate key within this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TechnicalCrewTrackingViewModel vm);
}
