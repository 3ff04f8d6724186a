/*
 * Base activity that injects SubSettingsActivity's dependencies when the activity's Context
 * becomes available. It extends BaseScreenActivityNoXmlLayout through its no-argument constructor,
 * with no layout id. The constructor registers a listener that calls inject, which resolves the
 * component through GeneratedComponentManagerHolder and hands this instance, cast to
 * SubSettingsActivity, to the injector.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubSettingsActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_SubSettingsActivity() {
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
    // The flag is flipped before injecting, so injection runs at most once per instance even if
    // inject is called again.
    if (!injected) {
      injected = true;
      ((SubSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubSettingsActivity(UnsafeCasts.<SubSettingsActivity>unsafeCast(this));
    }
  }
}
