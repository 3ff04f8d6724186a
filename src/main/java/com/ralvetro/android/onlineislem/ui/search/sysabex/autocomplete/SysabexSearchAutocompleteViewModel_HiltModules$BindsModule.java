/*
 * Dagger module that binds SysabexSearchAutocompleteViewModel to the ViewModel type. Its
 * constructor is private, so Dagger uses only the abstract binding.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SysabexSearchAutocompleteViewModel_HiltModules$BindsModule {
  private SysabexSearchAutocompleteViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SysabexSearchAutocompleteViewModel vm);
}
