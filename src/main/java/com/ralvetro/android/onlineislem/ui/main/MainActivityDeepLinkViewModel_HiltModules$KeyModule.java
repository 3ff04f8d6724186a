/*
 * Supplies MainActivityDeepLinkViewModel's fully qualified class name as a String binding, the
 * same text as the BindsModule's map key.
 */
package com.ralvetro.android.onlineislem.ui.main;

import dagger.Provides;

@dagger.Module
public final class MainActivityDeepLinkViewModel_HiltModules$KeyModule {
  private MainActivityDeepLinkViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel";
  }
}
