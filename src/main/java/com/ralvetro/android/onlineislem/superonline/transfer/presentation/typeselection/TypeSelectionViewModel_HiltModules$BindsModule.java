/*
 * Binds TypeSelectionViewModel to the ViewModel type, so a ViewModel request in this graph is met
 * by the TypeSelectionViewModel that Dagger builds.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TypeSelectionViewModel_HiltModules$BindsModule {
  private TypeSelectionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TypeSelectionViewModel vm);
}
