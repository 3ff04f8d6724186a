/*
 * Exposes the filter key string as a Dagger provider; get and the static provide both pass through
 * one null check.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.filter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Superbox5GFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Superbox5GFilterViewModel_HiltModules$KeyModule.provide());
  }
}
