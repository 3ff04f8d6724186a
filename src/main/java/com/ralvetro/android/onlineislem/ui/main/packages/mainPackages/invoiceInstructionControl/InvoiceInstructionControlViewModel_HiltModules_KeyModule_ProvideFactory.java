/*
 * Exposes KeyModule.provide as a Provider. get() delegates to the static provide(), which runs the
 * constant class-name string through Dagger's null check before returning it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvoiceInstructionControlViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvoiceInstructionControlViewModel_HiltModules$KeyModule.provide());
  }
}
