/*
 * Exposes the key module's class-name string as a Provider, so both get() and the static provide()
 * return that same string.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TLStatusCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, but a string literal never does.
    return Preconditions.checkNotNullFromProvides(TLStatusCardViewModel_HiltModules$KeyModule.provide());
  }
}
