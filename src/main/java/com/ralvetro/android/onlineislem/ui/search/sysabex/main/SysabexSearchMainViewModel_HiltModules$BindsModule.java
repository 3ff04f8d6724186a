/*
 * Adds SysabexSearchMainViewModel to Hilt's ViewModel map under its fully qualified class name. A
 * lookup with that string key therefore receives this view model.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SysabexSearchMainViewModel_HiltModules$BindsModule {
  /**
   * The module is read only for its abstract binding, so it is never instantiated.
   */
  private SysabexSearchMainViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.search.sysabex.main.SysabexSearchMainViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SysabexSearchMainViewModel vm);
}
