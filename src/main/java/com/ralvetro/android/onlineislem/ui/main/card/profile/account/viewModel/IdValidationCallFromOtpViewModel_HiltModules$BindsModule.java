package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the OTP validation view model into the ViewModel multibinding.
 */
@dagger.Module
public abstract class IdValidationCallFromOtpViewModel_HiltModules$BindsModule {
  private IdValidationCallFromOtpViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(IdValidationCallFromOtpViewModel vm);
}
