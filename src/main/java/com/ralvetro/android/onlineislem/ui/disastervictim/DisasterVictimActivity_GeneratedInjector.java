/*
 * Declares the single method a component uses to inject DisasterVictimActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

public interface DisasterVictimActivity_GeneratedInjector {
  void injectDisasterVictimActivity(DisasterVictimActivity disasterVictimActivity);
}
