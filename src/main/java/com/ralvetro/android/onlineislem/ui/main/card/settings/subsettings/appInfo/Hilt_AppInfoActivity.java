/*
 * Base activity for AppInfoActivity that triggers dependency injection once a Context is
 * available. The constructor calls the no-argument BaseScreenActivityNoXmlLayout constructor, then
 * registers a listener whose callback runs inject. inject obtains the component from this activity
 * as a GeneratedComponentManagerHolder and passes this instance, cast to AppInfoActivity, to its
 * injector.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppInfoActivity extends BaseScreenActivityNoXmlLayout {
  /**
   * Guards inject so the component is applied to this instance at most once, however many times
   * inject is called.
   */
  private boolean injected = false;

  Hilt_AppInfoActivity() {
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
      injected = true;
      ((AppInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppInfoActivity(UnsafeCasts.<AppInfoActivity>unsafeCast(this));
    }
  }
}
