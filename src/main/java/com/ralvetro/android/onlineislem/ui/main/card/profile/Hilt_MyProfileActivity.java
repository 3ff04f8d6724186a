/*
 * Base for the profile screen that injects its dependencies as soon as the activity's context is
 * available. The no-argument constructor builds BaseScreenActivityNoXmlLayout, then registers a
 * listener whose callback runs inject. inject casts the activity to its component holder and
 * passes it to the MyProfileActivity injector.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyProfileActivity extends BaseScreenActivityNoXmlLayout {
  private boolean injected = false;

  Hilt_MyProfileActivity() {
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
    // Only the first call injects; later calls skip the component lookup.
    if (!injected) {
      injected = true;
      ((MyProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyProfileActivity(UnsafeCasts.<MyProfileActivity>unsafeCast(this));
    }
  }
}
