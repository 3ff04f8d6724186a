/*
 * Dagger module that adds GiftBoxGoldMembershipViewModel to the Hilt ViewModel map under its fully
 * qualified class name. This lets a factory reading that map construct the view model by name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public abstract class GiftBoxGoldMembershipViewModel_HiltModules$BindsModule {
  private GiftBoxGoldMembershipViewModel_HiltModules$BindsModule() {
  }

  // The string key has to be unique within the map, or Dagger rejects the graph.
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GiftBoxGoldMembershipViewModel vm);
}
