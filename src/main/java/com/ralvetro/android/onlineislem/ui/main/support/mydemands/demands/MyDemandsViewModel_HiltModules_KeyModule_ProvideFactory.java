/*
 * Provider for the MyDemandsViewModel class-name string. get delegates to static provide, which
 * throws through checkNotNullFromProvides on a null result.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MyDemandsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyDemandsViewModel_HiltModules$KeyModule.provide());
  }
}
