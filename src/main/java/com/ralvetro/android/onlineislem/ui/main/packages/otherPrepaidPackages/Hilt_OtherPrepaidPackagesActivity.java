/*
 * Base activity that injects dependencies into OtherPrepaidPackagesActivity. The constructor
 * registers a listener so that inject runs once a Context is available, before the subclass can
 * use its injected members.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OtherPrepaidPackagesActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_OtherPrepaidPackagesActivity() {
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
    // The flag is set before the component call, so later calls from the listener or from
    // subclasses are no-ops, and members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((OtherPrepaidPackagesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOtherPrepaidPackagesActivity((OtherPrepaidPackagesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
