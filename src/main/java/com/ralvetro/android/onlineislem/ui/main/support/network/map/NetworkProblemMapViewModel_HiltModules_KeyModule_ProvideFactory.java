/*
 * Factory for the NetworkProblemMapViewModel key string; get delegates to the static provide,
 * which reads the module's value and fails on null through Preconditions.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkProblemMapViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkProblemMapViewModel_HiltModules$KeyModule.provide());
  }
}
