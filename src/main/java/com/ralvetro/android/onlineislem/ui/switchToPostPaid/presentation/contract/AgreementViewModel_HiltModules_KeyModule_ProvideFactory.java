/*
 * Provider of the AgreementViewModel name string: get calls the static provide, which takes the
 * key module's value and throws on null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AgreementViewModel_HiltModules$KeyModule.provide());
  }
}
