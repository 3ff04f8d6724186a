/*
 * Provider for the gold membership key string: get() defers to the static provide(), which reads
 * the key module's value and throws if it is null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class GiftBoxGoldMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The not-null check fails fast on a null module result, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(GiftBoxGoldMembershipViewModel_HiltModules$KeyModule.provide());
  }
}
