/*
 * Declares a Dagger module that binds PassageCategoryViewModel to the ViewModel supertype, without
 * adding any map key.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageCategoryViewModel_HiltModules$BindsModule {
  private PassageCategoryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageCategoryViewModel vm);
}
