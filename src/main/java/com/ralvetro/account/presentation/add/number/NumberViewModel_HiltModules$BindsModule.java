/*
 * Binds NumberViewModel to the ViewModel type for Dagger, and the private constructor prevents
 * instances.
 */
package com.ralvetro.account.presentation.add.number;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NumberViewModel_HiltModules$BindsModule {
  private NumberViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NumberViewModel vm);
}
