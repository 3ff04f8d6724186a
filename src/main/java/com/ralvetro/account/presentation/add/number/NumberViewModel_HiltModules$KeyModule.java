/*
 * Gives Dagger a String binding holding the fully qualified class name of NumberViewModel, and the
 * private constructor prevents instances.
 */
package com.ralvetro.account.presentation.add.number;

import dagger.Provides;

@dagger.Module
public final class NumberViewModel_HiltModules$KeyModule {
  private NumberViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.account.presentation.add.number.NumberViewModel";
  }
}
