/*
 * Stateless factory for the GSMOTPViewModel name string. get() and the static provide() both
 * return the KeyModule value after a null check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GSMOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GSMOTPViewModel_HiltModules$KeyModule.provide());
  }
}
