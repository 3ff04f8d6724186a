/*
 * Provides the fully qualified TypeSelectionViewModel class name as a String binding from a static
 * method, so no module instance is needed.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection;

import dagger.Provides;

@dagger.Module
public final class TypeSelectionViewModel_HiltModules$KeyModule {
  private TypeSelectionViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns the key for this view model.
   */
  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection.TypeSelectionViewModel";
  }
}
