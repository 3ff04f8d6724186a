package com.sysabex.tourist.main.presentation.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DSTouristOrderViewModel_HiltModules$BindsModule {
  private DSTouristOrderViewModel_HiltModules$BindsModule() {
  }

  /**
   * Makes DSTouristOrderViewModel available wherever a plain ViewModel is requested.
   */
  @Binds
  public abstract ViewModel binds(DSTouristOrderViewModel vm);
}
