/*
 * Serves the ServiceSelectionViewModel name string: get() delegates to the static provide(), which
 * calls the module's @Provides method and throws if it returned null, although the constant it
 * returns cannot be null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceSelectionViewModel_HiltModules$KeyModule.provide());
  }
}
