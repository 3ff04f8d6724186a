/*
 * Base activity that performs Hilt member injection for NotificationsActivity once, when the
 * activity's context becomes available. It does this by casting itself to the component holder and
 * calling the injector interface on that component.
 */
package com.ralvetro.android.onlineislem.ui.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationsActivity extends BaseScreenActivity {
  /**
   * Guards inject so that repeated calls, including the one from the context listener, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_NotificationsActivity(int contentLayoutId) {
    super(contentLayoutId);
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
      injected = true;
      ((NotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationsActivity(UnsafeCasts.<NotificationsActivity>unsafeCast(this));
    }
  }
}
