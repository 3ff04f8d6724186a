/*
 * Factory for the key module's String; get() and static provide() both return that constant,
 * passed through Dagger's null check for @Provides results.
 */
package com.sysabex.tourist.main.presentation.egm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSEgmScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSEgmScreenViewModel_HiltModules$KeyModule.provide());
  }
}
