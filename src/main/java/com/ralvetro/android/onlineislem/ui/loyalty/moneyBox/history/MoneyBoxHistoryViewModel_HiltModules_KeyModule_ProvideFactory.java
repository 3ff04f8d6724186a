/*
 * Provider for the MoneyBoxHistoryViewModel key string: get() routes to the static provide(),
 * which takes the name from the key module and throws if it is null.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class MoneyBoxHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The null check guarantees callers a non-null key, or an exception when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(MoneyBoxHistoryViewModel_HiltModules$KeyModule.provide());
  }
}
