/*
 * Base class for DemandDetailActivity, sharing BaseDemandActivity with DemandActivity, that
 * performs Hilt field injection exactly once when the activity's context becomes available. The
 * constructor adds a listener that calls inject(). inject() then obtains this activity's
 * component, casts it to the DemandDetailActivity injector and hands over this instance.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.main.support.demands.BaseDemandActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DemandDetailActivity extends BaseDemandActivity {
  /**
   * Guards inject() so fields are set at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_DemandDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so injection happens as soon as a context is attached.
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
      // Set before injecting, so any re-entrant call during injection does nothing.
      injected = true;
      ((DemandDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDemandDetailActivity(((DemandDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
