/*
 * Gives PaymentRequestActivity its Hilt field injection: the constructor registers a
 * context-available listener, and when the context arrives the listener calls inject, which views
 * this activity as a GeneratedComponentManagerHolder and passes it to the component's
 * injectPaymentRequestActivity.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentRequestActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Stays true after the first inject call, so the component injects each instance at most once.
   */
  private boolean injected = false;

  Hilt_PaymentRequestActivity() {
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
      ((PaymentRequestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaymentRequestActivity(UnsafeCasts.<PaymentRequestActivity>unsafeCast(this));
    }
  }
}
