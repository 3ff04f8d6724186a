/*
 * Dagger provider for the TypeSelectionViewModel key string, which checks the key module's static
 * result for null before returning it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.typeselection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Each call delegates to the static method, which returns the same constant.
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TypeSelectionViewModel_HiltModules$KeyModule.provide());
  }
}
