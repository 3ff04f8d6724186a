/*
 * Dagger module that exposes the GiftBoxCorpBenefitDetailViewModel class name as a plain String
 * binding; the private constructor means it is only read, never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail;

import dagger.Provides;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public final class GiftBoxCorpBenefitDetailViewModel_HiltModules$KeyModule {
  private GiftBoxCorpBenefitDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel";
  }
}
