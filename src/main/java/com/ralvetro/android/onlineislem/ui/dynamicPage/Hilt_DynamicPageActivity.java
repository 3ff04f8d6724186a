/*
 * Base for DynamicPageActivity that injects the activity's fields once, when a context first
 * becomes available. The constructor forwards the layout id to BaseActivityWorkAround and then
 * registers a listener that calls inject(). inject() reaches DynamicPageActivity_GeneratedInjector
 * through this object's component.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DynamicPageActivity extends BaseActivityWorkAround {
  /**
   * Set before injecting, so repeated inject() calls return without injecting again.
   */
  private boolean injected = false;

  /**
   * layoutId goes unchanged to the base class, and the listener is added only after super returns.
   */
  Hilt_DynamicPageActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Throws ClassCastException unless this object is a GeneratedComponentManagerHolder whose
      // component implements the injector interface.
      injected = true;
      ((DynamicPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDynamicPageActivity(UnsafeCasts.<DynamicPageActivity>unsafeCast(this));
    }
  }
}
