/*
 * Dagger module that lets the ViewModel type be met by DecoderProductAndProblemListViewModel; the
 * private constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds {@link DecoderProductAndProblemListViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class DecoderProductAndProblemListViewModel_HiltModules$BindsModule {
  private DecoderProductAndProblemListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DecoderProductAndProblemListViewModel vm);
}
