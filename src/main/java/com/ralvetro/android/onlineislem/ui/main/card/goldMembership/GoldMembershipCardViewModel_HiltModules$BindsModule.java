/*
 * Registers GoldMembershipCardViewModel in Hilt's ViewModel map under its fully qualified class
 * name. A lookup by that string gives the injected instance as a ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class GoldMembershipCardViewModel_HiltModules$BindsModule {
  private GoldMembershipCardViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.goldMembership.GoldMembershipCardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GoldMembershipCardViewModel vm);
}
