/*
 * Base for the add-account screen that injects dependencies once the activity gets its context.
 * The constructor registers a context-available listener right after the superclass is built. That
 * listener calls inject, which looks up the component through GeneratedComponentManagerHolder and
 * hands it this activity cast to AddAccountActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAccountActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_AddAccountActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag stops repeat injection if inject runs again.
    if (!injected) {
      injected = true;
      ((AddAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddAccountActivity(UnsafeCasts.<AddAccountActivity>unsafeCast(this));
    }
  }
}
