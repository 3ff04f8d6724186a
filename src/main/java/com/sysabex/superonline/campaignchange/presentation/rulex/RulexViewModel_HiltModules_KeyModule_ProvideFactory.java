/*
 * Hands Dagger the RulexViewModel key string: get delegates to the static provide, which calls the
 * key module and fails with NullPointerException if it returns null.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RulexViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RulexViewModel_HiltModules$KeyModule.provide());
  }
}
