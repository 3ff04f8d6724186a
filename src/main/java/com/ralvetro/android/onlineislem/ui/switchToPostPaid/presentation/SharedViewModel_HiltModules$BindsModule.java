/*
 * Puts SharedViewModel into Dagger's HiltViewModelMap multibound ViewModel map under its fully
 * qualified class name, the same string that the key module adds to the key set.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SharedViewModel_HiltModules$BindsModule {
  private SharedViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SharedViewModel vm);
}
