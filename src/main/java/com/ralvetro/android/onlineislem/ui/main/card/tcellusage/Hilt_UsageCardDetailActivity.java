/*
 * Injects dependencies once into UsageCardDetailActivity. The constructor registers a listener
 * that calls inject() when the activity's context becomes available. inject() casts this activity
 * to a component holder, gets its generated component, and casts that to
 * UsageCardDetailActivity_GeneratedInjector. It then has that injector fill the activity. The
 * injected flag keeps repeat calls from injecting twice.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivityNoXmlLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UsageCardDetailActivity extends BaseScreenActivityNoXmlLayout {
    Hilt_UsageCardDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject this activity once its context becomes available.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    protected void inject() {
        // The casts throw ClassCastException if this activity or its component lacks the expected
        // type. Setting the flag first makes any later call, including a reentrant one, return at
        // once.
        if(!injected) {
            injected = true;
            ((UsageCardDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUsageCardDetailActivity((UsageCardDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Starts false, and only inject() sets it to true.
     */
    private boolean injected = false;
}
