/*
 * Dagger module that contributes the GiftBoxGoldMembershipViewModel class name as one entry of the
 * String set qualified by HiltViewModelMap.KeySet. Hilt uses this set to tell which view model
 * keys it can serve.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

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

  // IntoSet makes this one element of a multibound set, so an identical string from another module
  // collapses into the same entry.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel";
  }
}
