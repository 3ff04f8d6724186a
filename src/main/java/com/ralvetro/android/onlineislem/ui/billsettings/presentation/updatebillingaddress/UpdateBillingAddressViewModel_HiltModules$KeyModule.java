/*
 * Dagger module whose provider returns the fully qualified name of UpdateBillingAddressViewModel
 * as a String key that identifies that ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress;

import dagger.Provides;

/**
 * Provides the key that identifies {@link UpdateBillingAddressViewModel}.
 */
@dagger.Module
public final class UpdateBillingAddressViewModel_HiltModules$KeyModule {
  private UpdateBillingAddressViewModel_HiltModules$KeyModule() {
  }

  /**
   * Static, so Dagger can call it without creating the module, and the private constructor
   * prevents creating one.
   */
  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress.UpdateBillingAddressViewModel";
  }
}
