/*
 * Dagger module that supplies the GiftBoxCorpBenefitSearchViewModel class name as a plain String
 * binding; its private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch;

import dagger.Provides;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public final class GiftBoxCorpBenefitSearchViewModel_HiltModules$KeyModule {
  private GiftBoxCorpBenefitSearchViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel";
  }
}
