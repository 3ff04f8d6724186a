/*
 * Base class for BillSettingsActivity that injects its members once, when a Context becomes
 * available. The constructor registers a listener that calls inject(). inject() treats this
 * activity as a GeneratedComponentManagerHolder, casts its component to
 * BillSettingsActivity_GeneratedInjector and calls injectBillSettingsActivity. The injected flag
 * makes every later call a no-op.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BillSettingsActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Set before the injector call, so the second and later inject() calls skip injection.
   */
  private boolean injected = false;

  Hilt_BillSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() from the context-available callback rather than in the constructor.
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
      ((BillSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseScreenActivityNoXmlLayout>unsafeCast(this)).generatedComponent()).injectBillSettingsActivity(UnsafeCasts.<BillSettingsActivity>unsafeCast(this));
    }
  }
}
