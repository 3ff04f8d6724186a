/*
 * Dagger module providing the fully qualified class name of RulexViewModel as a String binding,
 * returned as a fixed, never-null literal.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex;

import dagger.Provides;

@dagger.Module
public final class RulexViewModel_HiltModules$KeyModule {
  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.rulex.RulexViewModel";
  }

  private RulexViewModel_HiltModules$KeyModule() {
  }
}
