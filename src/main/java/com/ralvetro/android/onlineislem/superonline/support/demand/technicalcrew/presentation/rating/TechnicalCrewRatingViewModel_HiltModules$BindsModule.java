package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds TechnicalCrewRatingViewModel into the ViewModel set.
 */
@Module
public abstract class TechnicalCrewRatingViewModel_HiltModules$BindsModule {
  private TechnicalCrewRatingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TechnicalCrewRatingViewModel vm);
}
