/*
 * Binds DemandDocumentViewModel as a ViewModel so Hilt's ViewModel factory can build it. The
 * private constructor blocks instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandDocumentViewModel_HiltModules$BindsModule {
  private DemandDocumentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandDocumentViewModel vm);
}
