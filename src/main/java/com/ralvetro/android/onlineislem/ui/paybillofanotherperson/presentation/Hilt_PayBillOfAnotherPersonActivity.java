/*
 * Defers Dagger Hilt injection of PayBillOfAnotherPersonActivity until the activity has a context.
 * The constructor registers a listener, the listener calls inject(), and inject() looks up the
 * component through GeneratedComponentManagerHolder and hands the activity to its injector.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayBillOfAnotherPersonActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_PayBillOfAnotherPersonActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
        // The listener runs only when the activity receives its context, so injected fields are
        // not yet set inside the constructor.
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
      ((PayBillOfAnotherPersonActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPayBillOfAnotherPersonActivity(UnsafeCasts.<PayBillOfAnotherPersonActivity>unsafeCast(this));
    }
  }
}
