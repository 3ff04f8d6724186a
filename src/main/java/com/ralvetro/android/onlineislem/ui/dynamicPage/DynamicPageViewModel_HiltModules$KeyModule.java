/*
 * Dagger module that supplies DynamicPageViewModel's fully qualified class name as a String.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

import dagger.Provides;

@dagger.Module
public final class DynamicPageViewModel_HiltModules$KeyModule {
  private DynamicPageViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel";
  }
}
