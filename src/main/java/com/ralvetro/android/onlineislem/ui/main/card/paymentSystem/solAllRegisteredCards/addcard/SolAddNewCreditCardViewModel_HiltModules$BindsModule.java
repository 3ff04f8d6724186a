package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the add-card view model into the ViewModel multibinding used by the Hilt view model
 * factory.
 */
@dagger.Module
public abstract class SolAddNewCreditCardViewModel_HiltModules$BindsModule {
  private SolAddNewCreditCardViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolAddNewCreditCardViewModel vm);
}
