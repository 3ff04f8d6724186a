/*
 * Dagger module that supplies a String key, which is the fully qualified class name of
 * TakeoverDocumentFormViewModel.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage;

import dagger.Provides;

/**
 * Provides the key of the ViewModel, its class name.
 */
@dagger.Module
public final class TakeoverDocumentFormViewModel_HiltModules$KeyModule {
  /**
   * The constructor is private because provide is static, so Dagger needs no instance of this
   * module.
   */
  private TakeoverDocumentFormViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel";
  }
}
