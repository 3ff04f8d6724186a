/*
 * Dagger module that binds PassageSearchAutoCompleteViewModel as the implementation supplied
 * wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageSearchAutoCompleteViewModel_HiltModules$BindsModule {
  private PassageSearchAutoCompleteViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageSearchAutoCompleteViewModel vm);
}
