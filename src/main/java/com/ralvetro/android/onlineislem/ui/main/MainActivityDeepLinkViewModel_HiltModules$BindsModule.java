/*
 * Puts MainActivityDeepLinkViewModel into Hilt's ViewModel map under its fully qualified class
 * name, through an abstract binding that needs no module instance.
 */
package com.ralvetro.android.onlineislem.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class MainActivityDeepLinkViewModel_HiltModules$BindsModule {
  private MainActivityDeepLinkViewModel_HiltModules$BindsModule() {
  }

  /**
   * The string key is identical to the value the KeyModule in this package returns.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(MainActivityDeepLinkViewModel vm);
}
