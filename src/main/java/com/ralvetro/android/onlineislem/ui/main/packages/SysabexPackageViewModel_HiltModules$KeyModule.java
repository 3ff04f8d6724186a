/*
 * Dagger module that supplies SysabexPackageViewModel's fully qualified class name as a String
 * binding.
 */
package com.ralvetro.android.onlineislem.ui.main.packages;

import dagger.Module;
import dagger.Provides;

@Module
public final class SysabexPackageViewModel_HiltModules$KeyModule {
  private SysabexPackageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a literal, so renaming or moving the view model class leaves it stale.
    return "com.ralvetro.android.onlineislem.ui.main.packages.SysabexPackageViewModel";
  }
}
