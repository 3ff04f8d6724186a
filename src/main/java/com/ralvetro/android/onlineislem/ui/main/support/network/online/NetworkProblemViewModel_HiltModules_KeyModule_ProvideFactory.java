/*
 * Factory for the NetworkProblemViewModel key string; get delegates to the static provide, which
 * reads the module's value and fails on null through Preconditions.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkProblemViewModel_HiltModules$KeyModule.provide());
  }
}
