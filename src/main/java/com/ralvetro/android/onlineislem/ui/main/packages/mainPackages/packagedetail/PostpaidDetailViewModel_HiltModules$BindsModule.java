/*
 * Declares through @Binds that a request for ViewModel is met by the injected
 * PostpaidDetailViewModel. The private constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PostpaidDetailViewModel_HiltModules$BindsModule {
  private PostpaidDetailViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PostpaidDetailViewModel vm);
}
