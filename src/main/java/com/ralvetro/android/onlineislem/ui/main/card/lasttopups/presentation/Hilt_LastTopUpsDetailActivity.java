/*
 * Base class that has Hilt inject LastTopUpsDetailActivity. The constructor registers a
 * context-available listener. inject() casts this activity to reach its generated component and
 * the injector interface.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LastTopUpsDetailActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_LastTopUpsDetailActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Runs injection once a context is available. Leaks this reference to the listener.
   */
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
    // The flag keeps injection to one run per instance; it is set first, so if injection throws it
    // is not tried again.
    if (!injected) {
      injected = true;
      ((LastTopUpsDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectLastTopUpsDetailActivity((LastTopUpsDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
