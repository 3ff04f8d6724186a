package com.ralvetro.android.onlineislem.ui.loyalty.gold;

import dagger.Provides;

/**
 * Supplies the string key for GiftBoxGoldMembershipViewModel.
 */
@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public final class GiftBoxGoldMembershipViewModel_HiltModules$KeyModule {
  private GiftBoxGoldMembershipViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must equal the ViewModel's fully qualified class name.
    return "com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel";
  }
}
