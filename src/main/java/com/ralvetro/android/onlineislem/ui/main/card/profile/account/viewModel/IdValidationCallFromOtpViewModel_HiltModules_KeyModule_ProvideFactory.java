/*
 * Wraps the IdValidationCallFromOtp KeyModule in a Provider. get calls the static provide, which
 * returns the class-name string after checkNotNullFromProvides rejects a null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IdValidationCallFromOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdValidationCallFromOtpViewModel_HiltModules$KeyModule.provide());
  }
}
