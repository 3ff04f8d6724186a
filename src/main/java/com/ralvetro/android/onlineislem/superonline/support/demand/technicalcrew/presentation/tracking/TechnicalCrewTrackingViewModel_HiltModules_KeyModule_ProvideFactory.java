/*
 * Supplies the TechnicalCrewTrackingViewModel name string to Dagger: get() calls the static
 * provide(), which reads KeyModule and throws NullPointerException on a null value.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TechnicalCrewTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TechnicalCrewTrackingViewModel_HiltModules$KeyModule.provide());
  }
}
