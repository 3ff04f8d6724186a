/*
 * Dagger module that binds PassageSearchMainViewModel to the ViewModel type. Its constructor is
 * private, so Dagger uses only the abstract binding.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageSearchMainViewModel_HiltModules$BindsModule {
  private PassageSearchMainViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageSearchMainViewModel vm);
}
