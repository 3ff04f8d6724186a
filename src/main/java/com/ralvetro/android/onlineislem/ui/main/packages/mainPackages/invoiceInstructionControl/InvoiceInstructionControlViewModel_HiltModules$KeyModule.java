/*
 * Supplies the fully qualified name of InvoiceInstructionControlViewModel through a static
 * @Provides method. It has no multibinding annotation, so it binds the plain String type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl;

import dagger.Provides;

@dagger.Module
public final class InvoiceInstructionControlViewModel_HiltModules$KeyModule {
  private InvoiceInstructionControlViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel";
  }
}
