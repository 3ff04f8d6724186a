/*
 * Registers the PostpaidListingViewModel instance Dagger constructs into Hilt's view-model map, so
 * a lookup under its fully qualified class name returns it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PostpaidListingViewModel_HiltModules$BindsModule {
  private PostpaidListingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PostpaidListingViewModel vm);
}
