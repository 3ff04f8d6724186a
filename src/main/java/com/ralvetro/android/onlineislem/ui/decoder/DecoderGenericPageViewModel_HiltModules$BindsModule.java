/*
 * Dagger module that lets the ViewModel type be met by DecoderGenericPageViewModel; the private
 * constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds {@link DecoderGenericPageViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class DecoderGenericPageViewModel_HiltModules$BindsModule {
  private DecoderGenericPageViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DecoderGenericPageViewModel vm);
}
