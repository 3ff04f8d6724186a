/*
 * Provider that returns the DynamicPageViewModel key string from its KeyModule, passed through
 * checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DynamicPageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicPageViewModel_HiltModules$KeyModule.provide());
  }
}
