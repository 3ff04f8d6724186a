/*
 * Provider for the BizPlusViewModel key string: get() delegates to the static provide(), which
 * calls the key module and rejects a null result.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class BizPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // String.
    return Preconditions.checkNotNullFromProvides(BizPlusViewModel_HiltModules$KeyModule.provide());
  }
}
