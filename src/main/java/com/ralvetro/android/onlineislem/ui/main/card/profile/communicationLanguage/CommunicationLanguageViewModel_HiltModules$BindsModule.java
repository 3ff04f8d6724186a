/*
 * Dagger module whose abstract binds method makes CommunicationLanguageViewModel the instance
 * handed out wherever the graph is asked for a plain ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CommunicationLanguageViewModel_HiltModules$BindsModule {
  private CommunicationLanguageViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CommunicationLanguageViewModel vm);
}
