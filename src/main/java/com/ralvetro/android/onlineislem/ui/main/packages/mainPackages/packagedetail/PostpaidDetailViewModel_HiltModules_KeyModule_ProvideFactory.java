/*
 * Exposes KeyModule.provide as a Provider. get() delegates to the static provide(), which runs the
 * class-name string through Dagger's null check.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PostpaidDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostpaidDetailViewModel_HiltModules$KeyModule.provide());
  }
}
