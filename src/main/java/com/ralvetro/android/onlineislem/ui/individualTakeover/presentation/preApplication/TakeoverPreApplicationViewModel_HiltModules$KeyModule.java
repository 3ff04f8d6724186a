/*
 * Dagger module that supplies a String key, which is the fully qualified class name of
 * TakeoverPreApplicationViewModel.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication;

import dagger.Provides;

/**
 * Provides the key of the ViewModel, its class name.
 */
@dagger.Module
public final class TakeoverPreApplicationViewModel_HiltModules$KeyModule {
  /**
   * The constructor is private because provide is static, so Dagger never needs an instance of
   * this module.
   */
  private TakeoverPreApplicationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel";
  }
}
