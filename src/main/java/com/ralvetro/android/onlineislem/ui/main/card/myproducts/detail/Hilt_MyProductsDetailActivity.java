/*
 * Abstract activity base that injects MyProductsDetailActivity's members once a Context becomes
 * available. The constructor registers a context-available listener, and that listener calls
 * inject(). inject() casts this activity to GeneratedComponentManagerHolder, takes its component
 * as MyProductsDetailActivity_GeneratedInjector and passes the activity to
 * injectMyProductsDetailActivity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sysabex.base.BaseActivityWorkAround;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyProductsDetailActivity extends BaseActivityWorkAround {
    private boolean injected = false;

    Hilt_MyProductsDetailActivity(int resId) {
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
        // The flag is set before injecting, so repeated calls, whether from the listener or
        // elsewhere, do nothing after the first.
        if (!injected) {
            injected = true;
            ((MyProductsDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMyProductsDetailActivity(UnsafeCasts.<MyProductsDetailActivity>unsafeCast(this)
            );
        }
    }
}
