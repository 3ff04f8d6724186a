/*
 * Supplies the AddNewPaycellCardViewModel name string from the key module, after a null check, on
 * each get().
 */
package com.sysabex.payment.presentation.addNewPaycellCard;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddNewPaycellCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The module returns a constant literal, so the null check always passes and every call gives
   * identical text.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewPaycellCardViewModel_HiltModules$KeyModule.provide());
  }
}
