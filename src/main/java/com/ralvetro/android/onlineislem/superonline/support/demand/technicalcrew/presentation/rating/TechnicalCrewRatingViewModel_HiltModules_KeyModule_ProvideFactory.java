/*
 * Exposes the TechnicalCrewRatingViewModel name string to Dagger: get() delegates to static
 * provide(), which reads KeyModule and throws NullPointerException if the value is null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.rating;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TechnicalCrewRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TechnicalCrewRatingViewModel_HiltModules$KeyModule.provide());
  }
}
