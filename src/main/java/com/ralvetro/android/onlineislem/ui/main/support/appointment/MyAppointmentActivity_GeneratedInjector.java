/*
 * Defines the one call through which Hilt fills a MyAppointmentActivity's injected fields.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment;

public interface MyAppointmentActivity_GeneratedInjector {
  void injectMyAppointmentActivity(MyAppointmentActivity myAppointmentActivity);
}
