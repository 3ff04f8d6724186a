/*
 * Dagger module that adds MsConcretePackagesListingViewModel to Hilt's multibound map of ViewModel
 * instances, keyed by its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MsConcretePackagesListingViewModel_HiltModules$BindsModule {
  private MsConcretePackagesListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList.MsConcretePackagesListingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MsConcretePackagesListingViewModel vm);
}
