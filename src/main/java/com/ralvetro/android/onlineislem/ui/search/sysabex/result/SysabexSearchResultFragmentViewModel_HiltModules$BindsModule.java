/*
 * Adds SysabexSearchResultFragmentViewModel to Hilt's ViewModel map under its fully qualified
 * class name. A lookup with that exact string returns this view model.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SysabexSearchResultFragmentViewModel_HiltModules$BindsModule {
  /**
   * The private constructor stops instantiation, because only the abstract binding is used.
   */
  private SysabexSearchResultFragmentViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragmentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SysabexSearchResultFragmentViewModel vm);
}
