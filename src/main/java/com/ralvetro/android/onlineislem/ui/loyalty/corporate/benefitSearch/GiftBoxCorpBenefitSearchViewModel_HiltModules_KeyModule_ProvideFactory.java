/*
 * Provider for the GiftBoxCorpBenefitSearchViewModel key string: get() forwards to the static
 * provide(), which reads the key module and throws on a null result.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class GiftBoxCorpBenefitSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The null check turns a null module result into an immediate exception rather than a later
    // failure.
    return Preconditions.checkNotNullFromProvides(GiftBoxCorpBenefitSearchViewModel_HiltModules$KeyModule.provide());
  }
}
