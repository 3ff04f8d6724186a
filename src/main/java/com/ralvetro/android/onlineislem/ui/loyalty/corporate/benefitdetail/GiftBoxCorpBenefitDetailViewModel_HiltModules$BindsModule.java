/*
 * Dagger module that registers GiftBoxCorpBenefitDetailViewModel in the Hilt ViewModel map under
 * its fully qualified class name, so a factory reading that map can create it on request.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail;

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
public abstract class GiftBoxCorpBenefitDetailViewModel_HiltModules$BindsModule {
  private GiftBoxCorpBenefitDetailViewModel_HiltModules$BindsModule() {
  }

  // Dagger refuses a duplicate map key, so no other binding may reuse this string.
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(GiftBoxCorpBenefitDetailViewModel vm);
}
