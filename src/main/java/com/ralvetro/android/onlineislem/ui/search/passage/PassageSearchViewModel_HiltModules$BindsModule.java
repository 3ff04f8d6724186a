/*
 * Dagger module that puts PassageSearchViewModel into Hilt's ViewModel map under its fully
 * qualified class name. The ViewModel factory can then build it by that key, which must match the
 * string from the key module in this package.
 */
package com.ralvetro.android.onlineislem.ui.search.passage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PassageSearchViewModel_HiltModules$BindsModule {
  private PassageSearchViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PassageSearchViewModel vm);
}
