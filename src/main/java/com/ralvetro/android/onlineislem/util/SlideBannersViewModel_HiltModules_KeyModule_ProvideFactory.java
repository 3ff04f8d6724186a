/*
 * Provider for the key string: get() delegates to provide(), which throws if KeyModule.provide()
 * returns null.
 */
package com.ralvetro.android.onlineislem.util;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SlideBannersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SlideBannersViewModel_HiltModules$KeyModule.provide());
  }
}
