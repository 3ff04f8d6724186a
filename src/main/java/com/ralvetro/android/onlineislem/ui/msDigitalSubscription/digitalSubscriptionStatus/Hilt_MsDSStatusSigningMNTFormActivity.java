/*
 * Adds Hilt injection to MsDSStatusSigningMNTFormActivity on top of BaseActivityWorkAround. The
 * constructor registers a listener that calls inject once a context is available. inject then asks
 * the component behind this activity for its injector and passes the activity in, at most once per
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MsDSStatusSigningMNTFormActivity extends BaseActivityWorkAround {
  private boolean injected = false;

  Hilt_MsDSStatusSigningMNTFormActivity(int layoutResID) {
    super(layoutResID);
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
    // The flag turns repeat calls, whether from the listener or a subclass, into no-ops.
    if (!injected) {
      injected = true;
      ((MsDSStatusSigningMNTFormActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectMsDSStatusSigningMNTFormActivity(UnsafeCasts.<MsDSStatusSigningMNTFormActivity>unsafeCast(this));
    }
  }
}
