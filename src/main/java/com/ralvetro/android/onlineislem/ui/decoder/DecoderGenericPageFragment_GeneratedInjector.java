/*
 * Injection entry point that fills the dependencies of a DecoderGenericPageFragment.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

public interface DecoderGenericPageFragment_GeneratedInjector {
  void injectDecoderGenericPageFragment(DecoderGenericPageFragment decoderGenericPageFragment);
}
