/*
 * Dagger module whose one abstract @Binds method lets a ThreeDPaymentViewModel instance satisfy
 * requests for the ViewModel type.
 */
package com.sysabex.payment.presentation.paycellThreeD;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ThreeDPaymentViewModel_HiltModules$BindsModule {
  private ThreeDPaymentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ThreeDPaymentViewModel vm);
}
