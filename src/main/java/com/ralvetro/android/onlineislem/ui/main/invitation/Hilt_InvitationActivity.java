/*
 * Injects the invitation activity's dependencies once its context is available. The constructor
 * registers a listener that calls inject, which fetches the component from this activity's holder
 * and passes the activity to its injector interface.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvitationActivity extends BaseScreenActivityNoXmlLayout {
    private boolean injected = false;

    Hilt_InvitationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvitationActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call injects. Later calls, whether from the listener or elsewhere, return
        // at once without touching the component.
        if (!injected) {
            injected = true;
            ((InvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<InvitationActivity>unsafeCast(this)).generatedComponent()).injectInvitationActivity(UnsafeCasts.<InvitationActivity>unsafeCast(this));
        }
    }
}
