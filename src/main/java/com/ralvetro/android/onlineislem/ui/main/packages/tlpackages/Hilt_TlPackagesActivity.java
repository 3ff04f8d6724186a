/*
 * Hooks dependency injection into the screen activity's lifecycle. The no-argument constructor
 * registers a listener that calls inject() once a context is available. inject() takes the
 * TlPackagesActivity injector from the activity's component and fills its fields.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TlPackagesActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_TlPackagesActivity() {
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
    // Setting the flag before injecting makes injection happen at most once per instance, even
    // when inject() is reached again.
    if (!injected) {
      injected = true;
      ((TlPackagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTlPackagesActivity((TlPackagesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
