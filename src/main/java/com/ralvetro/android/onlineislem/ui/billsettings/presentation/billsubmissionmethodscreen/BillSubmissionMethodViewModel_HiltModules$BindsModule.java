/*
 * Uses a plain @Binds so that a request for ViewModel resolves to the injected
 * BillSubmissionMethodViewModel; no map key is attached.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillSubmissionMethodViewModel_HiltModules$BindsModule {
  private BillSubmissionMethodViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillSubmissionMethodViewModel vm);
}
