/*
 * Returns the key module's class-name String from both get() and static provide(); the value
 * passes through checkNotNullFromProvides, which throws if it is null.
 */
package com.sysabex.tourist.main.presentation.faceVerification;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FaceVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaceVerificationViewModel_HiltModules$KeyModule.provide());
  }
}
