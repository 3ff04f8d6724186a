/*
 * Adds MsDigitalSubscriptionSharedParamsViewModel to Hilt's ViewModel map under its fully
 * qualified class name.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MsDigitalSubscriptionSharedParamsViewModel_HiltModules$BindsModule {
  private MsDigitalSubscriptionSharedParamsViewModel_HiltModules$BindsModule() {}

  /**
   * The StringKey text equals the string the paired KeyModule provides, and Hilt matches the two
   * when picking this ViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MsDigitalSubscriptionSharedParamsViewModel vm);
}
