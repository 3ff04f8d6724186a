/*
 * Gives PaymentRecurringListActivity its Hilt field injection: a context-available listener
 * registered in the constructor calls inject, which casts the component to
 * PaymentRecurringListActivity_GeneratedInjector and passes this activity in.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentRecurringListActivity extends BaseActivityDefaultLayout {
  /**
   * Stays true after the first inject call, so the component injects each instance at most once.
   */
  private boolean injected = false;

  Hilt_PaymentRecurringListActivity() {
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
      ((PaymentRecurringListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentRecurringListActivity(UnsafeCasts.<PaymentRecurringListActivity>unsafeCast(this));
    }
  }
}
