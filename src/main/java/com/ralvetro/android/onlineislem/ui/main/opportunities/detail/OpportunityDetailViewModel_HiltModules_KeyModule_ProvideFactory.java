/*
 * Lets Dagger obtain OpportunityDetailViewModel's class-name string via Provider.get, which calls
 * the static provide. A null from the key module becomes a NullPointerException.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OpportunityDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OpportunityDetailViewModel_HiltModules$KeyModule.provide());
  }
}
