/*
 * Base activity that injects CommunicationLanguageSettingsActivity's dependencies once its Context
 * becomes available. The constructor passes the layout id up to BaseScreenActivity and then
 * registers a context-available listener. When that listener fires, inject treats this activity as
 * a GeneratedComponentManagerHolder, takes its component and calls the injector interface with
 * this instance cast to CommunicationLanguageSettingsActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommunicationLanguageSettingsActivity extends BaseScreenActivity {
  /**
   * Set to true before the injector call, so further inject calls, from the listener or a
   * subclass, do nothing and injection runs at most once per instance.
   */
  private boolean injected = false;

  Hilt_CommunicationLanguageSettingsActivity(int contentLayoutId) {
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
      ((CommunicationLanguageSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommunicationLanguageSettingsActivity(UnsafeCasts.<CommunicationLanguageSettingsActivity>unsafeCast(this));
    }
  }
}
