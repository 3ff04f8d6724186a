/*
 * Dagger module whose one abstract @Binds method lets a MasterpassOtpViewModel instance satisfy
 * requests for the ViewModel type.
 */
package com.sysabex.payment.presentation.masterpassOtp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MasterpassOtpViewModel_HiltModules$BindsModule {
  private MasterpassOtpViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MasterpassOtpViewModel vm);
}
