/*
 * Provider for the Mp key string: get() defers to static provide(), which calls the key module and
 * checks the result with checkNotNullFromProvides.
 */
package com.sysabex.payment.presentation.registeredCard;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MpRegisteredCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returned null,
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(MpRegisteredCardViewModel_HiltModules$KeyModule.provide());
  }
}
