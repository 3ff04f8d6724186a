/*
 * Provider for the video record view model's class name. Both get and the static provide return
 * the key module's string after a not-null check.
 */
package com.sysabex.tourist.main.presentation.videoRecord;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DSVideoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DSVideoRecordViewModel_HiltModules$KeyModule.provide());
  }
}
