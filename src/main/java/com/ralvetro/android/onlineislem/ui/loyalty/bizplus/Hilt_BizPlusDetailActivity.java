/*
 * Base activity for BizPlusDetailActivity that performs member injection at most once. Its
 * constructor registers a context-available listener, so injection happens when the activity first
 * gets a Context, ahead of subclass code that reads injected fields. inject() may also be
 * triggered by the base class, and the injected flag makes any call after the first do nothing.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BizPlusDetailActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Flipped before the component lookup, so repeated or reentrant calls cannot inject the fields a
   * second time.
   */
  private boolean injected = false;

  Hilt_BizPlusDetailActivity() {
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
    if (!injected) {
      // Depends on the runtime object implementing GeneratedComponentManagerHolder and on its
      // component implementing BizPlusDetailActivity_GeneratedInjector; if either fails, a
      // ClassCastException is thrown.
      injected = true;
      ((BizPlusDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBizPlusDetailActivity((BizPlusDetailActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
