package com.ralvetro.android.onlineislem.ui.loyalty.gold;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds GiftBoxGoldMembershipViewModel as a ViewModel for key-based lookup.
 */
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

  @Binds
  public abstract ViewModel binds(GiftBoxGoldMembershipViewModel vm);
}
