/*
 * Wraps the key module's static provider as a Dagger Provider, so that get and the static provide
 * both return the same class-name string.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassageMyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PassageMyAccountViewModel_HiltModules$KeyModule.provide());
  }
}
