/*
 * Supplies SupportViewModel's fully qualified class name, which is the map key used by the binds
 * module.
 */
package com.ralvetro.android.onlineislem.ui.main.support;

import dagger.Provides;

@dagger.Module
public final class SupportViewModel_HiltModules$KeyModule {
  private SupportViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel";
  }
}
