/*
 * Injects SolSuperbox5GTransformationActivity's dependencies once per instance: the constructor
 * registers a context-available listener, and when it fires, inject() gets the activity's
 * component and passes the activity to its injector interface.
 */
package com.ralvetro.android.onlineislem.superonline.superbox5gtransformation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.superonline.BaseSolComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SolSuperbox5GTransformationActivity extends BaseSolComposeActivity {
  private boolean injected = false;

  Hilt_SolSuperbox5GTransformationActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a later call to inject() returns early even if
    // that call threw; the casts throw ClassCastException unless this object implements
    // GeneratedComponentManagerHolder.
    injected = true;
    ((SolSuperbox5GTransformationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSolSuperbox5GTransformationActivity((SolSuperbox5GTransformationActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
