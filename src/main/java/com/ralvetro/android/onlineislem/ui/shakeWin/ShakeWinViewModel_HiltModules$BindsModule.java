/*
 * Binds ShakeWinViewModel into Hilt's ViewModel map, keyed by its fully qualified class name. A
 * lookup with that string key gets this view model.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ShakeWinViewModel_HiltModules$BindsModule {
  private ShakeWinViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ShakeWinViewModel vm);
}
