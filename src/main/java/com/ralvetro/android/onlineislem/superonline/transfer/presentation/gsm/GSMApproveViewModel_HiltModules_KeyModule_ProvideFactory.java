/*
 * Stateless factory for the GSMApproveViewModel name string. get() and the static provide() both
 * return the KeyModule value after a null check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GSMApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GSMApproveViewModel_HiltModules$KeyModule.provide());
  }
}
