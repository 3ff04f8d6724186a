/*
 * Declares a Dagger module that binds BasePassageWebViewModel to the ViewModel supertype, without
 * adding any map key.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePassageWebViewModel_HiltModules$BindsModule {
  private BasePassageWebViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BasePassageWebViewModel vm);
}
