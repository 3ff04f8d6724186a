/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * BillSummaryViewModel; construction is blocked privately.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillSummaryViewModel_HiltModules$BindsModule {
  private BillSummaryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillSummaryViewModel vm);
}
