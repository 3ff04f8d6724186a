/*
 * Base for IndividualTakeoverActivity that injects the activity's fields once, when a context
 * first becomes available. The constructor registers a listener that calls inject(). inject()
 * casts this object to GeneratedComponentManagerHolder, takes its component as
 * IndividualTakeoverActivity_GeneratedInjector and hands it the activity.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndividualTakeoverActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set before injecting, so any later inject() call, from the listener or the base class, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_IndividualTakeoverActivity() {
    super();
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
      ((IndividualTakeoverActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectIndividualTakeoverActivity(UnsafeCasts.<IndividualTakeoverActivity>unsafeCast(this));
    }
  }
}
