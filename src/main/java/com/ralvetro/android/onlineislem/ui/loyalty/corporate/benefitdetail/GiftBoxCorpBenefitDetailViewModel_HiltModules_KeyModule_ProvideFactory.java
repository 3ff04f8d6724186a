/*
 * Provider for the GiftBoxCorpBenefitDetailViewModel key string: get() calls the static provide(),
 * which fetches the name from the key module and throws if it is null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class GiftBoxCorpBenefitDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws at provision time if the module returns null, so every caller gets a non-null String.
    return Preconditions.checkNotNullFromProvides(GiftBoxCorpBenefitDetailViewModel_HiltModules$KeyModule.provide());
  }
}
