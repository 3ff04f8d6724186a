/*
 * Supplies the filter view model's fully qualified class name as a String through a static
 * provider method that needs no module instance.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter;

import dagger.Provides;

@dagger.Module
public final class Superbox5GFilterViewModel_HiltModules$KeyModule {
  private Superbox5GFilterViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter.Superbox5GFilterViewModel";
  }
}
