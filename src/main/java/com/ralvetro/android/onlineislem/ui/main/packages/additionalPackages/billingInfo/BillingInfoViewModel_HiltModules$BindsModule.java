/*
 * Dagger module that binds BillingInfoViewModel to the ViewModel type, so the concrete class can
 * be supplied wherever a ViewModel binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillingInfoViewModel_HiltModules$BindsModule {
  private BillingInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillingInfoViewModel vm);
}
