/*
 * Injection entry point that fills the dependencies of a DecoderProductAndProblemListActivity
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

public interface DecoderProductAndProblemListActivity_GeneratedInjector {
  void injectDecoderProductAndProblemListActivity(
      DecoderProductAndProblemListActivity decoderProductAndProblemListActivity);
}
