/*
 * Registers DigitalSubscriptionNewProductGsmViewModel in Hilt's ViewModel map, so that a lookup
 * under its fully qualified class name yields an injected instance of that class.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DigitalSubscriptionNewProductGsmViewModel_HiltModules$BindsModule {
  /**
   * The private constructor leaves the class usable only as an abstract binding declaration for
   * Dagger.
   */
  private DigitalSubscriptionNewProductGsmViewModel_HiltModules$BindsModule() {}

  /**
   * The string key repeats the class name that the matching KeyModule returns, so the two must be
   * changed together.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DigitalSubscriptionNewProductGsmViewModel vm);
}
