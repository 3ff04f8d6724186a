/*
 * Injects dependencies once into TkuSelectDebtTypeToPayActivity. The constructor registers a
 * listener that calls inject() when the activity's context becomes available. inject() casts this
 * activity to a component holder, gets its generated component, and casts that to
 * TkuSelectDebtTypeToPayActivity_GeneratedInjector. It then has that injector fill the activity.
 * The injected flag keeps repeat calls from injecting twice.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityDefaultLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TkuSelectDebtTypeToPayActivity extends BaseActivityDefaultLayout {
    Hilt_TkuSelectDebtTypeToPayActivity() {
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
            ((TkuSelectDebtTypeToPayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTkuSelectDebtTypeToPayActivity((TkuSelectDebtTypeToPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Starts false, and only inject() sets it to true.
     */
    private boolean injected = false;
}
