/*
 * Base activity that fills NearestStoreActivity's injected members once a context exists. The
 * constructor registers a context-available listener that calls inject. inject casts this to a
 * component holder, takes its component as NearestStoreActivity_GeneratedInjector and passes
 * itself in. The injected flag limits this to one run.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NearestStoreActivity extends BaseActivityDefaultLayout {
  private boolean injected = false;

  Hilt_NearestStoreActivity() {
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
      injected = true;
      ((NearestStoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearestStoreActivity(((NearestStoreActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
