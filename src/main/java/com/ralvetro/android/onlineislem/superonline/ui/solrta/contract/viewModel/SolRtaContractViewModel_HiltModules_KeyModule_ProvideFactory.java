/*
 * Dagger provider for the SolRtaContractViewModel key string. It calls the key module's static
 * method and rejects a null result with checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolRtaContractViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Delegates to the static method, so every call returns the same string.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolRtaContractViewModel_HiltModules$KeyModule.provide());
  }
}
