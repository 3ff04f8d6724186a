/*
 * Dagger module that binds SolBillSubmissionMethodViewModel to the ViewModel type; its private
 * constructor keeps the abstract module from ever being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.billsubmissionmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillSubmissionMethodViewModel_HiltModules$BindsModule {
  private SolBillSubmissionMethodViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillSubmissionMethodViewModel vm);
}
