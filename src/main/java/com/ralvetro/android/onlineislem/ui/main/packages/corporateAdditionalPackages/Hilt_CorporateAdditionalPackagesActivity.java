/*
 * Base activity that injects CorporateAdditionalPackagesActivity's dependencies once its context
 * becomes available. The constructor registers a listener for that moment, and the listener calls
 * inject(). The injected flag makes inject() a one-shot call per instance, and the work is
 * delegated to the component's generated injector.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CorporateAdditionalPackagesActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_CorporateAdditionalPackagesActivity() {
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
    if (!injected) {
      // The flag is set before injection, so any later call, from the listener or an override
      // path, does nothing and fields are not injected twice.
      injected = true;
      ((CorporateAdditionalPackagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCorporateAdditionalPackagesActivity((CorporateAdditionalPackagesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
