/*
 * Binds SolRTAViewModel to the ViewModel type, so Dagger satisfies ViewModel requests with that
 * instance.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolRTAViewModel_HiltModules$BindsModule {
  private SolRTAViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolRTAViewModel vm);
}
