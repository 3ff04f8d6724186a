/*
 * Dagger module exposing one String binding, the fully qualified class name of
 * TcellSavedCardListViewModel, from a static @Provides method that needs no module instance.
 */
package com.sysabex.payment.presentation.savedCards;

import dagger.Provides;

/**
 * Compile-time DI configuration classes for {@link TcellSavedCardListViewModel}.
 */
@dagger.Module
public final class TcellSavedCardListViewModel_HiltModules$KeyModule {
  private TcellSavedCardListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.savedCards.TcellSavedCardListViewModel";
  }
}
