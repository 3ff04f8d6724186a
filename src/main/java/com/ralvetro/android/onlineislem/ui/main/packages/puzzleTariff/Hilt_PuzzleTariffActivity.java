/*
 * Hooks dependency injection into the activity lifecycle. The constructor registers a listener
 * that calls inject() once a context is available. inject() then casts the activity to a component
 * holder, takes its component as the PuzzleTariffActivity injector and fills the activity's
 * fields.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PuzzleTariffActivity extends BaseActivityWorkAround {
  private boolean injected = false;

  Hilt_PuzzleTariffActivity(int contentLayoutId) {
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
    // The flag limits injection to one run per instance, so a repeated call to inject() leaves
    // fields that are already injected alone.
    if (!injected) {
      injected = true;
      ((PuzzleTariffActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPuzzleTariffActivity((PuzzleTariffActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
