/*
 * Exposes TakeoverSharedViewModel_HiltModules.KeyModule.provide() as a Provider<String>. The
 * class-name string passes through checkNotNullFromProvides, which throws if it were null.
 * create() returns one shared factory, and both get() and the static provide() return the same
 * string.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TakeoverSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakeoverSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TakeoverSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder builds the factory on first use of create(), and class initialisation
   * guarantees that callers receive one shared object.
   */
  private static final class InstanceHolder {
    private static final TakeoverSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakeoverSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
