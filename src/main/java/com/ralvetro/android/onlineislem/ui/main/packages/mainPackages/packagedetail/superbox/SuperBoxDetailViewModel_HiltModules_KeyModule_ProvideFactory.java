/*
 * Exposes the key module's class-name string through Dagger's Provider interface; get() defers to
 * the static provide(), which fails rather than return a null from the module.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuperBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuperBoxDetailViewModel_HiltModules$KeyModule.provide());
  }
}
