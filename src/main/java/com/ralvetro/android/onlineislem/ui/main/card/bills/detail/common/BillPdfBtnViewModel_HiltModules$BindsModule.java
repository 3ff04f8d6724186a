/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * BillPdfBtnViewModel; the private constructor stops instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillPdfBtnViewModel_HiltModules$BindsModule {
  private BillPdfBtnViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillPdfBtnViewModel vm);
}
