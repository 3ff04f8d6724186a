package com.sysabex.transferapplication.presentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class SharedViewModel_HiltModules$KeyModule {
  private SharedViewModel_HiltModules$KeyModule() {
  }

  /**
   * The key is SharedViewModel's fully qualified name, so moving the class requires changing this
   * string.
   */
  @Provides
  public static String provide() {
    return "com.sysabex.transferapplication.presentation.SharedViewModel";
  }
}
