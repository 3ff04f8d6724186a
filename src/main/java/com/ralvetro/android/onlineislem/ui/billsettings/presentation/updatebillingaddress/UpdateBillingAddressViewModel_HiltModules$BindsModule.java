/*
 * Dagger module that lets a request for the ViewModel type be met by
 * UpdateBillingAddressViewModel.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds {@link UpdateBillingAddressViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class UpdateBillingAddressViewModel_HiltModules$BindsModule {
  private UpdateBillingAddressViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract with no body: Dagger reuses the parameter's own binding as the ViewModel binding.
   */
  @Binds
  public abstract ViewModel binds(UpdateBillingAddressViewModel vm);
}
