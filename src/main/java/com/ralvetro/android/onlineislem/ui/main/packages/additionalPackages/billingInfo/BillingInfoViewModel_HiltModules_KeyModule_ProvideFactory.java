/*
 * Provider that returns the BillingInfoViewModel key string from the key module on each get()
 * call.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the constant string shown here
    // never does.
    return Preconditions.checkNotNullFromProvides(BillingInfoViewModel_HiltModules$KeyModule.provide());
  }
}
