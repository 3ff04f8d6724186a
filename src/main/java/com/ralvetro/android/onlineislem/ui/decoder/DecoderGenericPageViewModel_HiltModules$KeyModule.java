/*
 * Dagger module whose static provider returns the fully qualified name of
 * DecoderGenericPageViewModel as a String key for that ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

import dagger.Provides;

/**
 * Provides the key that identifies {@link DecoderGenericPageViewModel}.
 */
@dagger.Module
public final class DecoderGenericPageViewModel_HiltModules$KeyModule {
  private DecoderGenericPageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.decoder.DecoderGenericPageViewModel";
  }
}
