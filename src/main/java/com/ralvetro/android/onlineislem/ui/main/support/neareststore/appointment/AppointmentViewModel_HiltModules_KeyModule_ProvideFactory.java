/*
 * Provider for the AppointmentViewModel class-name string. Both get and static provide read
 * KeyModule.provide through checkNotNullFromProvides, which throws if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppointmentViewModel_HiltModules$KeyModule.provide());
  }
}
