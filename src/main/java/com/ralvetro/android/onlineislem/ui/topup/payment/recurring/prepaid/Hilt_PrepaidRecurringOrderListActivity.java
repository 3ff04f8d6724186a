/*
 * Gives PrepaidRecurringOrderListActivity its Hilt field injection: the constructor registers a
 * context-available listener, and when the context arrives, inject casts the component to
 * PrepaidRecurringOrderListActivity_GeneratedInjector and passes this activity.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrepaidRecurringOrderListActivity extends BaseActivityDefaultLayout {
  /**
   * Stays true after the first inject call, so the component injects each instance at most once.
   */
  private boolean injected = false;

  Hilt_PrepaidRecurringOrderListActivity() {
    super();
    _initHiltInternal();
  }

  // Injects the activity once a context becomes available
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
      // Set before injecting, so any repeated inject call returns without injecting twice.
      injected = true;
      ((PrepaidRecurringOrderListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrepaidRecurringOrderListActivity(UnsafeCasts.<PrepaidRecurringOrderListActivity>unsafeCast(this));
    }
  }
}
