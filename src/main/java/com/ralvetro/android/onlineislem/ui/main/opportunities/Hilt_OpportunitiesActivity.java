/*
 * Injects the opportunities activity's dependencies when its context becomes available. The
 * constructor adds a listener that calls inject, and inject gets the component from this
 * activity's holder, casts it to the injector interface and passes the activity in.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OpportunitiesActivity extends BaseScreenActivityNoXmlLayout {
    private boolean injected = false;

    Hilt_OpportunitiesActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OpportunitiesActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so any second call to inject, from the listener or
        // elsewhere, does nothing.
        if (!injected) {
            injected = true;
            ((OpportunitiesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<OpportunitiesActivity>unsafeCast(this)).generatedComponent()).injectOpportunitiesActivity(UnsafeCasts.<OpportunitiesActivity>unsafeCast(this));
        }
    }
}
