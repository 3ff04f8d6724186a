/*
 * Dagger module whose provide method returns the fully qualified AppointmentViewModel class name
 * as a String, the key for that view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment;

import dagger.Provides;

@dagger.Module
public final class AppointmentViewModel_HiltModules$KeyModule {
  private AppointmentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment.AppointmentViewModel";
  }
}
