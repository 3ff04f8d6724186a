/*
 * Injection entry point that fills the dependencies of a DecoderGenericPageActivity.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

public interface DecoderGenericPageActivity_GeneratedInjector {
  void injectDecoderGenericPageActivity(DecoderGenericPageActivity decoderGenericPageActivity);
}
