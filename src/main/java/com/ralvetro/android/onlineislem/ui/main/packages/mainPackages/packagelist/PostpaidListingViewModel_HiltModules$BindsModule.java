package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PostpaidListingViewModel_HiltModules$BindsModule {
  private PostpaidListingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Lets PostpaidListingViewModel be injected as a plain ViewModel without a hand-written factory.
   */
  @Binds
  public abstract ViewModel binds(PostpaidListingViewModel vm);
}
