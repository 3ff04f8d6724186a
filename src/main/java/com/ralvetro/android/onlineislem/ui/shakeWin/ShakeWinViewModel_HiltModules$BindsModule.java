package com.ralvetro.android.onlineislem.ui.shakeWin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Registers this view model in the view model multibinding.
 */
@dagger.Module
public abstract class ShakeWinViewModel_HiltModules$BindsModule {
  private ShakeWinViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(ShakeWinViewModel vm);
}
