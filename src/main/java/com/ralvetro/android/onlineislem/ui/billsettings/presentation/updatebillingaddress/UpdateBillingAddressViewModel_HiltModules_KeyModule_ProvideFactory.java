/*
 * Provider that hands out the UpdateBillingAddressViewModel key string by delegating to
 * KeyModule.provide and checking the result for null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateBillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result, so the fixed literal
    // from KeyModule passes through unchanged.
    return Preconditions.checkNotNullFromProvides(UpdateBillingAddressViewModel_HiltModules$KeyModule.provide());
  }
}
