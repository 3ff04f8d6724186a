/*
 * Dagger module that supplies the fully qualified name of SysabexSearchActivityViewModel as a
 * String. Its constructor is private, so only the static provider can be used.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex;

import dagger.Provides;

@dagger.Module
public final class SysabexSearchActivityViewModel_HiltModules$KeyModule {
  private SysabexSearchActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivityViewModel";
  }
}
