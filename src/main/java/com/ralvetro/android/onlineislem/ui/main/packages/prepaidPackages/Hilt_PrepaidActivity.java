/*
 * Base activity that injects dependencies into PrepaidActivity. The constructor registers a
 * listener so that inject runs once a Context is available, before the subclass can use its
 * injected members.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrepaidActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_PrepaidActivity() {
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
    // subclasses do nothing and injection happens at most once.
    if (!injected) {
      injected = true;
      ((PrepaidActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrepaidActivity((PrepaidActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
