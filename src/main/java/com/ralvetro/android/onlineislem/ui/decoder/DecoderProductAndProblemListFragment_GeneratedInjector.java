/*
 * Injection entry point that fills the dependencies of a DecoderProductAndProblemListFragment
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.decoder;

public interface DecoderProductAndProblemListFragment_GeneratedInjector {
  void injectDecoderProductAndProblemListFragment(
      DecoderProductAndProblemListFragment decoderProductAndProblemListFragment);
}
