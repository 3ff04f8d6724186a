/*
 * Wraps the key module's static provider as a Dagger Provider, which returns the SupportViewModel
 * class-name string.
 */
package com.ralvetro.android.onlineislem.ui.main.support;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SupportViewModel_HiltModules$KeyModule.provide());
  }
}
