/*
 * Dagger module that binds PassageSearchResultViewModel to the ViewModel type through an abstract
 * method with no body.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageSearchResultViewModel_HiltModules$BindsModule {
  private PassageSearchResultViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageSearchResultViewModel vm);
}
