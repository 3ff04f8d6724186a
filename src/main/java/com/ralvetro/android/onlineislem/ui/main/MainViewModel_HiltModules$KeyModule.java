/*
 * Supplies MainViewModel's fully qualified class name as a String binding from a static method.
 */
package com.ralvetro.android.onlineislem.ui.main;

import dagger.Provides;

@dagger.Module
public final class MainViewModel_HiltModules$KeyModule {
  private MainViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.MainViewModel";
  }
}
