/*
 * Supplies the fully qualified class name of TimerViewModel as a String binding that identifies
 * that class by name.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import dagger.Provides;

@dagger.Module
public final class TimerViewModel_HiltModules$KeyModule {
  private TimerViewModel_HiltModules$KeyModule() {}

  /**
   * This is a static method with no inputs, so Dagger calls it without a module instance.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.digital_subscription.viewModels.TimerViewModel";
  }
}
