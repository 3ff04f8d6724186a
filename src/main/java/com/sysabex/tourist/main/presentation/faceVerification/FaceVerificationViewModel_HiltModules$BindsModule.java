/*
 * Binds FaceVerificationViewModel to the ViewModel type via Dagger @Binds; the private constructor
 * stops anyone creating an instance of this abstract module.
 */
package com.sysabex.tourist.main.presentation.faceVerification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class FaceVerificationViewModel_HiltModules$BindsModule {
  private FaceVerificationViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(FaceVerificationViewModel vm);
}
