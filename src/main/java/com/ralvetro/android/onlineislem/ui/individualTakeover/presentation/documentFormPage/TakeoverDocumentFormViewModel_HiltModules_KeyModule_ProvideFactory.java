/*
 * Provider that returns the document-form ViewModel key string from its KeyModule after a null
 * check.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TakeoverDocumentFormViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a returned value is the
    // non-null class-name string.
    return Preconditions.checkNotNullFromProvides(TakeoverDocumentFormViewModel_HiltModules$KeyModule.provide());
  }
}
