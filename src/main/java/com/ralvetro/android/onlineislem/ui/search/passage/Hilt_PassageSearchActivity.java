/*
 * Injects PassageSearchActivity's dependencies when its context becomes available. The constructor
 * passes the layout id up and registers a listener that calls inject(). inject() casts this
 * activity to its Hilt component holder and asks the component to inject it. The injected flag
 * keeps repeated calls from injecting again.
 */
package com.ralvetro.android.onlineislem.ui.search.passage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PassageSearchActivity extends BaseActivityWorkAround {
  private boolean injected = false;

  Hilt_PassageSearchActivity(int layoutId) {
    super(layoutId);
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
      // Flipped before injecting, so a second trigger from the listener or the base class skips
      // the work.
      injected = true;
      ((PassageSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPassageSearchActivity(UnsafeCasts.<PassageSearchActivity>unsafeCast(this));
    }
  }
}
