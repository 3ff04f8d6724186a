/*
 * Dagger module that binds the ViewModel type to SuggestionListViewModel, so any request for
 * ViewModel resolves to that injected class.
 */
package com.sysabex.superonline.campaignchange.presentation.suggestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SuggestionListViewModel_HiltModules$BindsModule {
  private SuggestionListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuggestionListViewModel vm);
}
