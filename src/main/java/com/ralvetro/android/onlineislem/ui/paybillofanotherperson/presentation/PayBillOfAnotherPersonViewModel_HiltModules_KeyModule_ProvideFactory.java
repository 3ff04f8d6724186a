/*
 * Provider form of the key module: get() and the static provide() both return the ViewModel's
 * class-name key, after Dagger's not-null check on the module's result.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayBillOfAnotherPersonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayBillOfAnotherPersonViewModel_HiltModules$KeyModule.provide());
  }
}
