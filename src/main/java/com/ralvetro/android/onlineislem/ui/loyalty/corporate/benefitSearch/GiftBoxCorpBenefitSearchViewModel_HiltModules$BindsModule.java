/*
 * Dagger module that puts GiftBoxCorpBenefitSearchViewModel into the Hilt ViewModel map, keyed by
 * its fully qualified class name, so a factory reading that map can build it by name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch;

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
public abstract class GiftBoxCorpBenefitSearchViewModel_HiltModules$BindsModule {
  private GiftBoxCorpBenefitSearchViewModel_HiltModules$BindsModule() {
  }

  // Map keys must be unique, so Dagger rejects any second binding that uses this same string key.
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GiftBoxCorpBenefitSearchViewModel vm);
}
