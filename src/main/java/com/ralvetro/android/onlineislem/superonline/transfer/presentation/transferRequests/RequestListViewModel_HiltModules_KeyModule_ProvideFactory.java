/*
 * Yields the RequestListViewModel key string: get() delegates to the static provide(), which wraps
 * the module call in a not-null check so a null result fails at once.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestListViewModel_HiltModules$KeyModule.provide());
  }
}
