/*
 * Supplies the SolDemandViewModel name string: get() delegates to static provide(), which reads it
 * from KeyModule and throws NullPointerException on null.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolDemandViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolDemandViewModel_HiltModules$KeyModule.provide());
  }
}
