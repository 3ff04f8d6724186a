/*
 * Dagger module that binds AppointmentViewModel to the ViewModel type, so requests for ViewModel
 * in this binding resolve to it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AppointmentViewModel_HiltModules$BindsModule {
  private AppointmentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AppointmentViewModel vm);
}
