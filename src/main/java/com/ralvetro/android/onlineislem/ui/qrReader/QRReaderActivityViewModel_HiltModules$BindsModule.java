/*
 * Dagger module that binds QRReaderActivityViewModel as the implementation supplied wherever a
 * ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.qrReader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class QRReaderActivityViewModel_HiltModules$BindsModule {
  private QRReaderActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(QRReaderActivityViewModel vm);
}
