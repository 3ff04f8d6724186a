/*
 * Adds SupportViewModel to Hilt's ViewModel map under its fully qualified class name. That key is
 * the same string the matching key module provides, so a lookup by that name yields this
 * ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SupportViewModel_HiltModules$BindsModule {
  private SupportViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SupportViewModel vm);
}
