/*
 * Provider that returns the DecoderProductAndProblemListViewModel key string from
 * KeyModule.provide, run through Dagger's null check, which throws on null.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DecoderProductAndProblemListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DecoderProductAndProblemListViewModel_HiltModules$KeyModule.provide());
  }
}
