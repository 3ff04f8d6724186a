/*
 * Dagger module whose provide method returns the fully qualified NearestStoreViewModel class name
 * as a String, the key for that view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation;

import dagger.Provides;

@dagger.Module
public final class NearestStoreViewModel_HiltModules$KeyModule {
  private NearestStoreViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreViewModel";
  }
}
