/*
 * Declares the call that injects a TuracFragment's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.turac;

public interface TuracFragment_GeneratedInjector {
  void injectTuracFragment(TuracFragment turacFragment);
}
