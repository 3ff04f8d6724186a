/*
 * Dagger module whose single static provider returns AppBarViewModel's fully qualified class name
 * as an unqualified String binding.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar;

import dagger.Module;
import dagger.Provides;

@Module
public final class AppBarViewModel_HiltModules$KeyModule {
  private AppBarViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel";
  }
}
