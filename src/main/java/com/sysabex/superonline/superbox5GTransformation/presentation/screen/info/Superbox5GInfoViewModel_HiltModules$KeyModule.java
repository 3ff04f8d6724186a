/*
 * Supplies the info view model's fully qualified class name as a String through a static provider
 * method that needs no module instance.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info;

import dagger.Provides;

@dagger.Module
public final class Superbox5GInfoViewModel_HiltModules$KeyModule {
  private Superbox5GInfoViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel";
  }
}
