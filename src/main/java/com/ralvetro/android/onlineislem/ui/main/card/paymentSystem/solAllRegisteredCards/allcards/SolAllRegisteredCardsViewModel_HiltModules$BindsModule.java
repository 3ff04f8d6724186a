/*
 * Binds SolAllRegisteredCardsViewModel to the ViewModel type, so a ViewModel request resolved
 * through this module yields that view model instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolAllRegisteredCardsViewModel_HiltModules$BindsModule {
  private SolAllRegisteredCardsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolAllRegisteredCardsViewModel vm);
}
