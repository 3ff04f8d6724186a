/*
 * Dagger provider for the SolRTAViewModel key string, which null-checks the key module's static
 * result before returning it.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolRTAViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Delegates to the static method, so each call returns the same constant.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolRTAViewModel_HiltModules$KeyModule.provide());
  }
}
