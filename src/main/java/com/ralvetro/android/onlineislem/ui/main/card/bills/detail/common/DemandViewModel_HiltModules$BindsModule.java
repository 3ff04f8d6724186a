/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * DemandViewModel; construction is blocked privately.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandViewModel_HiltModules$BindsModule {
  private DemandViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandViewModel vm);
}
