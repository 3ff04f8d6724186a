/*
 * Binds DSVideoRecordViewModel as the implementation of ViewModel through a single abstract Dagger
 * method, and the private constructor prevents instances.
 */
package com.sysabex.tourist.main.presentation.videoRecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DSVideoRecordViewModel_HiltModules$BindsModule {
  private DSVideoRecordViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSVideoRecordViewModel vm);
}
