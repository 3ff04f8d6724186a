/*
 * Exposes DSVideoRecordViewModel's fully qualified class name as a String from a static Dagger
 * @Provides method.
 */
package com.sysabex.tourist.main.presentation.videoRecord;

import dagger.Module;
import dagger.Provides;

@Module
public final class DSVideoRecordViewModel_HiltModules$KeyModule {
  private DSVideoRecordViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordViewModel";
  }
}
