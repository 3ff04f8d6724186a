package com.cylatec.samobilecapture.activity;

import android.view.View;

/**
 * Hands a view's clicks to the screen that owns it.
 */
class ClickListener implements View.OnClickListener {

    interface ClickCallback {
        void onClick(View view);
    }

    private final ClickCallback callback;

    ClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(view);
    }
}
