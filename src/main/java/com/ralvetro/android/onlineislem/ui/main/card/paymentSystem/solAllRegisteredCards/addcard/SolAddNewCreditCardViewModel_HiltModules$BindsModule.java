/*
 * Registers SolAddNewCreditCardViewModel in Hilt's ViewModel map under its fully qualified class
 * name, so a ViewModel factory can look it up by that key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SolAddNewCreditCardViewModel_HiltModules$BindsModule {
  private SolAddNewCreditCardViewModel_HiltModules$BindsModule() {
  }

  /**
   * The method has no body; the container supplies the vm instance and exposes it as a ViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SolAddNewCreditCardViewModel vm);
}
