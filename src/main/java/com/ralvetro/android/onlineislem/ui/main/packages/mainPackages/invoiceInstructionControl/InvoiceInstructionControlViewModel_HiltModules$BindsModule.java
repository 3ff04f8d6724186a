/*
 * Declares through @Binds that a request for ViewModel is met by the injected
 * InvoiceInstructionControlViewModel. The private constructor keeps the module from being
 * instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class InvoiceInstructionControlViewModel_HiltModules$BindsModule {
  private InvoiceInstructionControlViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(InvoiceInstructionControlViewModel vm);
}
