/*
 * Supplies the fully qualified class name of SysabexSearchMainViewModel as one element of Hilt's
 * view-model key set. The string matches the map key in the binds module.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.main;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SysabexSearchMainViewModel_HiltModules$KeyModule {
  private SysabexSearchMainViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.sysabex.main.SysabexSearchMainViewModel";
  }
}
