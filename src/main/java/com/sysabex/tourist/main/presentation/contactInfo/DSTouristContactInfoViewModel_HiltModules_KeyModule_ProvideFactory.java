/*
 * Dagger factory whose get() delegates to static provide(), which returns the key module's
 * class-name String after checkNotNullFromProvides confirms it is not null.
 */
package com.sysabex.tourist.main.presentation.contactInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSTouristContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSTouristContactInfoViewModel_HiltModules$KeyModule.provide());
  }
}
