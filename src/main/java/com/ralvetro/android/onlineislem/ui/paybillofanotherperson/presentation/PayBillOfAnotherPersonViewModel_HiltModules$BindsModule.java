/*
 * Dagger module binding PayBillOfAnotherPersonViewModel to the ViewModel type; the private
 * constructor keeps the abstract module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PayBillOfAnotherPersonViewModel_HiltModules$BindsModule {
  private PayBillOfAnotherPersonViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PayBillOfAnotherPersonViewModel vm);
}
