/*
 * Provides TimerViewModel's fully qualified class name as a String key, and the private
 * constructor keeps this class from being instantiated.
 */
package com.ralvetro.core.util.viewmodels;

import dagger.Provides;

@dagger.Module
public final class TimerViewModel_HiltModules$KeyModule {
  private TimerViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.core.util.viewmodels.TimerViewModel";
  }
}
