/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * BillAnalyzeViewModel; construction is blocked privately.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillAnalyzeViewModel_HiltModules$BindsModule {
  private BillAnalyzeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillAnalyzeViewModel vm);
}
