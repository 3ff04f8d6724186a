/*
 * Base activity that injects NetworkProblemActivity's dependencies once a context exists. The
 * no-argument constructor registers a context-available listener. That listener calls inject,
 * which casts this activity to GeneratedComponentManagerHolder and hands it to the component's
 * injector.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetworkProblemActivity extends BaseSectionActivityWorkAround {
  Hilt_NetworkProblemActivity() {
    // Injection is deferred to the listener because no component is reachable while the
    // constructor runs.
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
    // The flag makes repeated calls do nothing, so fields are filled only once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((NetworkProblemActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNetworkProblemActivity(UnsafeCasts.<NetworkProblemActivity>unsafeCast(this));
    }
  }
}
