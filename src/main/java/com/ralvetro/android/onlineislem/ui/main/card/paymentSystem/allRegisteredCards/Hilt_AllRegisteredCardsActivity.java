/*
 * Abstract BaseScreenActivity that injects AllRegisteredCardsActivity's members when the
 * activity's Context becomes available. The constructor passes resId up and registers a
 * context-available listener, which calls inject(). inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component as
 * AllRegisteredCardsActivity_GeneratedInjector and passes the activity in.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AllRegisteredCardsActivity extends BaseScreenActivity {
    private boolean injected = false;

    Hilt_AllRegisteredCardsActivity(int resId) {
        super(resId);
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
        // Setting the flag before injecting means every later call skips injection entirely.
        if (!injected) {
            injected = true;
            ((AllRegisteredCardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAllRegisteredCardsActivity(UnsafeCasts.<AllRegisteredCardsActivity>unsafeCast(this)
            );
        }
    }
}
