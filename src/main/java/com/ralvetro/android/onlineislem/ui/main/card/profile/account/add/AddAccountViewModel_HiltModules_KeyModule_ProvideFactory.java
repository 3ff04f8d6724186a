/*
 * Adapts AddAccountViewModel's KeyModule to the Provider interface. Both get and the static
 * provide return its class-name string, checked non-null by checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAccountViewModel_HiltModules$KeyModule.provide());
  }
}
