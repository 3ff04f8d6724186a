/*
 * Dagger module whose static provider returns the fully qualified name of
 * DecoderProductAndProblemListViewModel as the String key that identifies that ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import dagger.Provides;

/**
 * Provides the key that identifies {@link DecoderProductAndProblemListViewModel}.
 */
@dagger.Module
public final class DecoderProductAndProblemListViewModel_HiltModules$KeyModule {
  private DecoderProductAndProblemListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListViewModel";
  }
}
