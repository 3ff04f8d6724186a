/*
 * Supplies the RequestDetailViewModel name: get() and the static provide() both reach the module
 * method, whose result passes a not-null check that throws on null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestDetailViewModel_HiltModules$KeyModule.provide());
  }
}
