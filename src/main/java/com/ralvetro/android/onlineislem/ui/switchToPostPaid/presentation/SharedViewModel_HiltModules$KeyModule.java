/*
 * Adds SharedViewModel's fully qualified class name to the HiltViewModelMap key set, matching the
 * StringKey used by the binds module.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SharedViewModel_HiltModules$KeyModule {
  private SharedViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SharedViewModel";
  }
}
