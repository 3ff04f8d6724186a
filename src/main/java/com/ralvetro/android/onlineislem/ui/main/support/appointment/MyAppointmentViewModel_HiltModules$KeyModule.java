/*
 * Supplies MyAppointmentViewModel's fully qualified class name as the string key under which Hilt
 * looks up its binding.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment;

import dagger.Module;
import dagger.Provides;

@Module
public final class MyAppointmentViewModel_HiltModules$KeyModule {
  private MyAppointmentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must equal the class's real name, or the lookup by class name fails.
    return "com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentViewModel";
  }
}
