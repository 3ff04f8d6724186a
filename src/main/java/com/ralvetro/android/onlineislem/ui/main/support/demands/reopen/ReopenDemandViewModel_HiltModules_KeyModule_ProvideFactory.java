/*
 * Provider for the ReopenDemandViewModel class-name string. Both get and static provide read
 * KeyModule.provide through checkNotNullFromProvides, which throws if it returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReopenDemandViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReopenDemandViewModel_HiltModules$KeyModule.provide());
  }
}
