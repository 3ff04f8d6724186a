/*
 * Base for ShakeWinActivity that injects its members once, when the activity's context first
 * becomes available. The constructor registers a context listener. That listener calls inject,
 * which takes the component held by this activity and hands it the concrete ShakeWinActivity.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShakeWinActivity extends BaseActivityDefaultLayout {
  /**
   * Guards inject so that the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_ShakeWinActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // This is set before the injector runs, so any later or re-entrant inject call returns at
      // once.
      injected = true;
      ((ShakeWinActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectShakeWinActivity((ShakeWinActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
