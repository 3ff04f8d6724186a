/*
 * Dagger module that lets a dependency on ViewModel be met by a TakeoverDocumentFormViewModel
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class TakeoverDocumentFormViewModel_HiltModules$BindsModule {
  private TakeoverDocumentFormViewModel_HiltModules$BindsModule() {
  }

  /**
   * The method is abstract, so Dagger supplies its body, and the parameter type names the
   * implementation that is bound.
   */
  @Binds
  public abstract ViewModel binds(TakeoverDocumentFormViewModel vm);
}
