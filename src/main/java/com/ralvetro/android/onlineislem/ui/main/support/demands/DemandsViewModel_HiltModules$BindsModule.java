/*
 * Binds DemandsViewModel as a ViewModel so Hilt's ViewModel factory can create it. The module
 * itself is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandsViewModel_HiltModules$BindsModule {
  private DemandsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandsViewModel vm);
}
