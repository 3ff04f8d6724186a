package com.sysabex.turac.presentation;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the key that pairs this view model with its binding.
 */
@Module
public final class TuracViewModel_HiltModules$KeyModule {
  private TuracViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must stay equal to the view model's fully qualified class name.
    return "com.sysabex.turac.presentation.TuracViewModel";
  }
}
