/*
 * Base activity that injects NetworkProblemMapActivity's dependencies once a context exists. The
 * constructor passes the layout id up and registers a context-available listener. The listener
 * calls inject, which asks the component held by this activity to fill the subclass's fields.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkProblemMapActivity extends BaseActivity {
  Hilt_NetworkProblemMapActivity(int mContentLayoutId) {
    super(mContentLayoutId);
    // Registering here, not injecting, defers the work until the activity has a context, since the
    // component cannot be reached during construction.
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns every later call into a no-op, so members are injected once per instance
    // whichever path calls inject.
    if (!injected) {
      injected = true;
      ((NetworkProblemMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNetworkProblemMapActivity(UnsafeCasts.<NetworkProblemMapActivity>unsafeCast(this));
    }
  }
}
