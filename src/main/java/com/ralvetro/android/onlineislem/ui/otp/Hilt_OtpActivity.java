/*
 * Hooks Dagger Hilt member injection into the activity's startup: the constructor registers a
 * context-available listener, and when the activity gets its context the listener calls inject(),
 * which asks the component held by this object for an OtpActivity injector and passes itself in.
 */
package com.ralvetro.android.onlineislem.ui.otp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtpActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_OtpActivity() {
    super();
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
    // The flag turns repeated inject() calls into no-ops, so fields are set only on the first
    // call.
    if (!injected) {
      injected = true;
      ((OtpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOtpActivity(UnsafeCasts.<OtpActivity>unsafeCast(this));
    }
  }
}
