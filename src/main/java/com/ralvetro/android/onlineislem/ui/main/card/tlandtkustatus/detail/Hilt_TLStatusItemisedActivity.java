/*
 * Injects TLStatusItemisedActivity's dependencies once the activity's context becomes available.
 * The constructor registers a context-available listener that calls inject(). inject() treats this
 * activity as a component holder, takes its TLStatusItemisedActivity injector and applies it to
 * itself.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TLStatusItemisedActivity extends BaseSectionActivityWorkAround {

    private boolean injected = false;

    Hilt_TLStatusItemisedActivity() {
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
        // The flag makes injection happen once, so any later inject() call returns without
        // touching the component.
        if (!injected) {
            injected = true;
            ((TLStatusItemisedActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
                    .injectTLStatusItemisedActivity(UnsafeCasts.<TLStatusItemisedActivity>unsafeCast(this));
        }
    }
}
