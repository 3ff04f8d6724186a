package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds GiftBoxCorpBenefitDetailViewModel as a ViewModel for key-based lookup.
 */
@dagger.Module
@SuppressWarnings({
    "unchecked",
    "unused",
    "cast",
    "deprecation"
})
public abstract class GiftBoxCorpBenefitDetailViewModel_HiltModules$BindsModule {
  private GiftBoxCorpBenefitDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(GiftBoxCorpBenefitDetailViewModel vm);
}
