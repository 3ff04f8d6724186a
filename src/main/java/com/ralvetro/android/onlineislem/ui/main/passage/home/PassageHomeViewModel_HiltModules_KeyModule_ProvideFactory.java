/*
 * Wraps the key module's static provider as a Dagger Provider; get and provide return the same
 * class-name string.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassageHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PassageHomeViewModel_HiltModules$KeyModule.provide());
  }
}
