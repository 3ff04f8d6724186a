/*
 * Base for DSTouristActivity that sets up Dagger injection. The constructor registers a listener,
 * and when the context becomes available, inject has the activity's component inject it, at most
 * once per instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DSTouristActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set by the first inject call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_DSTouristActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs injection on the context-available callback rather than from the constructor itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DSTouristActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The cast below throws ClassCastException unless the activity is a
    // GeneratedComponentManagerHolder whose component implements
    // DSTouristActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((DSTouristActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDSTouristActivity(UnsafeCasts.<DSTouristActivity>unsafeCast(this));
    }
  }
}
