/*
 * Dagger module whose one abstract @Binds method lets a PaycellCardsViewModel instance satisfy
 * requests for the ViewModel type.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PaycellCardsViewModel_HiltModules$BindsModule {
  private PaycellCardsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PaycellCardsViewModel vm);
}
