package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds TechnicalCrewTrackingViewModel into the ViewModel set.
 */
@Module
public abstract class TechnicalCrewTrackingViewModel_HiltModules$BindsModule {
  private TechnicalCrewTrackingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TechnicalCrewTrackingViewModel vm);
}
