/*
 * Makes Dagger supply a LastTopUpsViewModel wherever this module's graph asks for an unqualified
 * ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LastTopUpsViewModel_HiltModules$BindsModule {
  private LastTopUpsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(LastTopUpsViewModel vm);
}
