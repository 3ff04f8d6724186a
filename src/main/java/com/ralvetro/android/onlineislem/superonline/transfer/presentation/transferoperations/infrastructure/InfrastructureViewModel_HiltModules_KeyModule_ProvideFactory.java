/*
 * Produces the InfrastructureViewModel name string: get() calls the static provide(), which
 * fetches the module constant and throws if it is null before returning it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InfrastructureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfrastructureViewModel_HiltModules$KeyModule.provide());
  }
}
