/*
 * Dagger module that supplies a String key, which is the fully qualified class name of
 * TakeoverApplicationStateViewModel.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState;

import dagger.Provides;

/**
 * Provides the key of the ViewModel, its class name.
 */
@dagger.Module
public final class TakeoverApplicationStateViewModel_HiltModules$KeyModule {
  /**
   * The constructor is private because provide is static, so Dagger never builds an instance of
   * this module.
   */
  private TakeoverApplicationStateViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState.TakeoverApplicationStateViewModel";
  }
}
