/*
 * Dagger provider for the OrderStatusViewModel key string: get delegates to the static provide,
 * which wraps the KeyModule call in a non-null check.
 */
package com.sysabex.acquisition.sim_card_change.presentation.orderStatus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderStatusViewModel_HiltModules$KeyModule.provide());
  }
}
