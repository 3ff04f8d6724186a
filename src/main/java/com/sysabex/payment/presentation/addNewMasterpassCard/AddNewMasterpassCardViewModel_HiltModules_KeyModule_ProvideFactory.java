/*
 * Supplies the AddNewMasterpassCardViewModel name string from the key module, null-checked, each
 * time get() runs.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddNewMasterpassCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The module returns a constant literal, so checkNotNullFromProvides always passes and each call
   * returns the same text.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewMasterpassCardViewModel_HiltModules$KeyModule.provide());
  }
}
