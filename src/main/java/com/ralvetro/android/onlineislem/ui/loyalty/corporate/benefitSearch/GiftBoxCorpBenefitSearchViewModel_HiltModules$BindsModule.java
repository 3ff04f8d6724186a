package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds GiftBoxCorpBenefitSearchViewModel as a ViewModel for key-based lookup.
 */
@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public abstract class GiftBoxCorpBenefitSearchViewModel_HiltModules$BindsModule {
  private GiftBoxCorpBenefitSearchViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(GiftBoxCorpBenefitSearchViewModel vm);
}
