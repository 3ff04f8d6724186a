/*
 * Hands out the KeyModule's class-name string as a Provider<String>. Each get() call goes through
 * the static provide(), which null-checks the literal.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GiftBoxPrivilegeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiftBoxPrivilegeViewModel_HiltModules$KeyModule.provide());
  }
}
