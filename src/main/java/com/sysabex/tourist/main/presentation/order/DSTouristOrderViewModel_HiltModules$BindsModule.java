/*
 * Registers DSTouristOrderViewModel in Hilt's view model map. The abstract binds method files the
 * injected instance, typed as ViewModel, under a string key equal to the view model's fully
 * qualified class name. The same name is returned by the key module in this package, so a change
 * to one string must be made in both.
 */
package com.sysabex.tourist.main.presentation.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class DSTouristOrderViewModel_HiltModules$BindsModule {
  /**
   * The module holds only an abstract binding that Dagger implements, so it is never instantiated.
   */
  private DSTouristOrderViewModel_HiltModules$BindsModule() {
  }

  /**
   * Contributes DSTouristOrderViewModel to the Hilt view model map.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.tourist.main.presentation.order.DSTouristOrderViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DSTouristOrderViewModel vm);
}
