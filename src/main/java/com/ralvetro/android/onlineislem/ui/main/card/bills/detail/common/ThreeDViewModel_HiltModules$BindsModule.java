/*
 * Dagger module whose abstract binds method makes the ViewModel type resolve to the injected
 * ThreeDViewModel; construction is blocked privately.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ThreeDViewModel_HiltModules$BindsModule {
  private ThreeDViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ThreeDViewModel vm);
}
