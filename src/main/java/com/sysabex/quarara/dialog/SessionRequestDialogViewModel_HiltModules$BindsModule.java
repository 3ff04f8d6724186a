/*
 * Dagger module that binds SessionRequestDialogViewModel as the ViewModel implementation. Its
 * private constructor blocks instantiation.
 */
package com.sysabex.quarara.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SessionRequestDialogViewModel_HiltModules$BindsModule {
  private SessionRequestDialogViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(SessionRequestDialogViewModel vm);
}
