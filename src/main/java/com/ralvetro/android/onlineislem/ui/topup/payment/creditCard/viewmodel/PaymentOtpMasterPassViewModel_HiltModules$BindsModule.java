package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Hilt module that binds {@link PaymentOtpMasterPassViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class PaymentOtpMasterPassViewModel_HiltModules$BindsModule {
  private PaymentOtpMasterPassViewModel_HiltModules$BindsModule() {}

  /**
   * Exposes the view model under its ViewModel supertype so the factory can find it by its key.
   */
  @Binds
  public abstract ViewModel binds(PaymentOtpMasterPassViewModel viewModel);
}
