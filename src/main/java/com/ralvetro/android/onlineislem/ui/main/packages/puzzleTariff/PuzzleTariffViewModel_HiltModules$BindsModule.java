/*
 * Binds PuzzleTariffViewModel to the ViewModel type, so Dagger supplies this concrete view model
 * wherever that binding is requested.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PuzzleTariffViewModel_HiltModules$BindsModule {
  private PuzzleTariffViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PuzzleTariffViewModel viewModel);
}
