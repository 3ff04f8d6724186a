/*
 * Stateless factory for the SolTransferActivityViewModel name string. get() and the static
 * provide() both return the KeyModule value after a null check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolTransferActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolTransferActivityViewModel_HiltModules$KeyModule.provide());
  }
}
