/*
 * Hilt base for TuracActivity that injects its dependencies once: the constructor registers a
 * listener, and when the activity's context becomes available the listener calls inject().
 * inject() gets the generated component from the activity and passes the activity to its
 * TuracActivity injector.
 */
package com.ralvetro.android.onlineislem.ui.turac;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TuracActivity extends BaseActivityWorkAround {
  private boolean injected = false;

  Hilt_TuracActivity(int contentLayoutId) {
    super(contentLayoutId);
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
      // The flag is set first, so any later or nested inject() call does nothing.
      injected = true;
      ((TuracActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTuracActivity((TuracActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
