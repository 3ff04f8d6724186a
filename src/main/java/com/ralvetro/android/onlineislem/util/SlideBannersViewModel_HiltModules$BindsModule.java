/*
 * Dagger module binding SlideBannersViewModel into Hilt's ViewModel map under its fully qualified
 * class name, the same string KeyModule provides.
 */
package com.ralvetro.android.onlineislem.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SlideBannersViewModel_HiltModules$BindsModule {
  private SlideBannersViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.util.SlideBannersViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SlideBannersViewModel vm);
}
