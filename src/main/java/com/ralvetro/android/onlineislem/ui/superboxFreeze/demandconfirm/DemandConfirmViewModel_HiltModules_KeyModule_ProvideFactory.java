/*
 * Exposes the key module's class-name string through a Provider. Both get and the static provide
 * pass the value through one null check.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DemandConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DemandConfirmViewModel_HiltModules$KeyModule.provide());
  }
}
