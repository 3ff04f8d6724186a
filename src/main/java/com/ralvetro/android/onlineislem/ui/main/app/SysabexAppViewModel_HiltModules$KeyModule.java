/*
 * Supplies SysabexAppViewModel's fully qualified class name as a String binding from a static
 * method, so no module instance is needed.
 */
package com.ralvetro.android.onlineislem.ui.main.app;

import dagger.Provides;

@dagger.Module
public final class SysabexAppViewModel_HiltModules$KeyModule {
  private SysabexAppViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.app.SysabexAppViewModel";
  }
}
