/*
 * Base activity that has Hilt inject SysabexSearchActivity once its context is available. The
 * constructor passes the layout id to BaseActivityWorkAround and registers a listener whose
 * callback calls inject(). inject() casts this object to GeneratedComponentManagerHolder, takes
 * its component and injects the subclass, so the runtime object must implement that holder.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SysabexSearchActivity extends BaseActivityWorkAround {
  private boolean injected = false;

  // Runs the injection only once, even if the context becomes available again.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SysabexSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSysabexSearchActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  Hilt_SysabexSearchActivity(int layoutId) {
    super(layoutId);
    // The listener is registered during construction, before the activity is created, so injection
    // runs as soon as the context is attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SysabexSearchActivity.this.inject();
      }
    });
  }
}
