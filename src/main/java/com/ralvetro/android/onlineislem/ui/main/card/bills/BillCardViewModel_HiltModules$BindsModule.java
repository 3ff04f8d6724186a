/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * BillCardViewModel, needing no implementation body.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillCardViewModel_HiltModules$BindsModule {
  private BillCardViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillCardViewModel vm);
}
