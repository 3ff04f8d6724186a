/*
 * Dagger module providing SlideBannersViewModel's class name as a String, matching the binds
 * module's map key.
 */
package com.ralvetro.android.onlineislem.util;

import dagger.Provides;

@dagger.Module
public final class SlideBannersViewModel_HiltModules$KeyModule {
  private SlideBannersViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.util.SlideBannersViewModel";
  }
}
