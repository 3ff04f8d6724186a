package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment;

/**
 * Entry point the Hilt component implements so an AppointmentFragment instance receives its
 * injected fields.
 */
public interface AppointmentFragment_GeneratedInjector {
  void injectAppointmentFragment(AppointmentFragment appointmentFragment);
}
