/*
 * Dagger module binding SolDemandViewModel to the ViewModel type, so a ViewModel request is
 * satisfied by it.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SolDemandViewModel_HiltModules$BindsModule {
  private SolDemandViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolDemandViewModel vm);
}
