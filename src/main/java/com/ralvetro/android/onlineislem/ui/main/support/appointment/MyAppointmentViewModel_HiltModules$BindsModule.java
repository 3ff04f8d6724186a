/*
 * Binds MyAppointmentViewModel as a ViewModel so Hilt's ViewModel factory can build it. The
 * private constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyAppointmentViewModel_HiltModules$BindsModule {
  private MyAppointmentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MyAppointmentViewModel vm);
}
