/*
 * Injection entry point that fills the dependencies of a DecoderAsynchFinishActivity.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

public interface DecoderAsynchFinishActivity_GeneratedInjector {
  void injectDecoderAsynchFinishActivity(DecoderAsynchFinishActivity decoderAsynchFinishActivity);
}
