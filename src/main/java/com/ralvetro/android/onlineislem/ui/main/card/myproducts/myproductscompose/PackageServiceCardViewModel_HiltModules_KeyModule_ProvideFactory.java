/*
 * Provider for the PackageServiceCardViewModel name string: both get() and provide() return the
 * key module's value after Preconditions rejects a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PackageServiceCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackageServiceCardViewModel_HiltModules$KeyModule.provide());
  }
}
