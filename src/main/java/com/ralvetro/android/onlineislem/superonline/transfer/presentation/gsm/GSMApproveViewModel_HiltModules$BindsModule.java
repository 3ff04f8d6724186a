/*
 * Dagger module that exposes GSMApproveViewModel as a ViewModel binding. Its private constructor
 * blocks instantiation.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GSMApproveViewModel_HiltModules$BindsModule {
  private GSMApproveViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(GSMApproveViewModel vm);
}
