/*
 * Dagger module that exposes SolTransferActivityViewModel as a ViewModel binding. Its private
 * constructor keeps it from being instantiated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolTransferActivityViewModel_HiltModules$BindsModule {
  private SolTransferActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolTransferActivityViewModel vm);
}
