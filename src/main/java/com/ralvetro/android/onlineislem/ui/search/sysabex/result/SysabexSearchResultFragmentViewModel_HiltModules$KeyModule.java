/*
 * Provides the fully qualified class name of SysabexSearchResultFragmentViewModel as a plain
 * String, with no qualifier or collection annotation.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

import dagger.Provides;

@dagger.Module
public final class SysabexSearchResultFragmentViewModel_HiltModules$KeyModule {
  private SysabexSearchResultFragmentViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.search.sysabex.result.SysabexSearchResultFragmentViewModel";
  }
}
