package com.sysabex.tourist.main.presentation.contactInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DSTouristContactInfoViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: the module is only read for its annotations and is never instantiated.
   */
  private DSTouristContactInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the concrete view model into the view-model map, keyed by its class name; the
   * parameter is never a new instance made here.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DSTouristContactInfoViewModel vm);
}
