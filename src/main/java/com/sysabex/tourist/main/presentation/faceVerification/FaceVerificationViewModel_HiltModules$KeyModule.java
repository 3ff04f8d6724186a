/*
 * Provides FaceVerificationViewModel's fully qualified class name as a constant String from a
 * static @Provides method, which needs no instance of the module.
 */
package com.sysabex.tourist.main.presentation.faceVerification;

import dagger.Provides;

@dagger.Module
public final class FaceVerificationViewModel_HiltModules$KeyModule {
  private FaceVerificationViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.tourist.main.presentation.faceVerification.FaceVerificationViewModel";
  }
}
