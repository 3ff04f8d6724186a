/*
 * Dagger module that binds NearestStoreViewModel to the ViewModel type, so requests for ViewModel
 * in this binding resolve to it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NearestStoreViewModel_HiltModules$BindsModule {
  private NearestStoreViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NearestStoreViewModel vm);
}
