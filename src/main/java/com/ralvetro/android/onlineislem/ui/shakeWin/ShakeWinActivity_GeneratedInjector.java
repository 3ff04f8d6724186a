/*
 * Declares the one method a component uses to inject a ShakeWinActivity.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin;

public interface ShakeWinActivity_GeneratedInjector {
  void injectShakeWinActivity(ShakeWinActivity shakeWinActivity);
}
