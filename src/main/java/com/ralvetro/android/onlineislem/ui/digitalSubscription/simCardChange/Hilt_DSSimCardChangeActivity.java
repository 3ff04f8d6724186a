/*
 * Base for DSSimCardChangeActivity that sets up Dagger injection. The constructor registers a
 * context-available listener. When the context arrives, inject asks the activity's component to
 * inject the activity, and it does this at most once per instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DSSimCardChangeActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set on the first inject call, so any later call returns without injecting again.
   */
  private boolean injected = false;

  Hilt_DSSimCardChangeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity's context is available rather than running it from the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DSSimCardChangeActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The cast below needs the activity to implement GeneratedComponentManagerHolder and its
    // component to implement DSSimCardChangeActivity_GeneratedInjector. Otherwise it throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((DSSimCardChangeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDSSimCardChangeActivity(UnsafeCasts.<DSSimCardChangeActivity>unsafeCast(this));
    }
  }
}
