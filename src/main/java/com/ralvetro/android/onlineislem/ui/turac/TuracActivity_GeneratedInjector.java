/*
 * Declares the call Hilt_TuracActivity.inject() uses to inject a TuracActivity.
 */
package com.ralvetro.android.onlineislem.ui.turac;

public interface TuracActivity_GeneratedInjector {
  void injectTuracActivity(TuracActivity turacActivity);
}
