/*
 * Shows an in-app message and reports whether one is visible.
 */
package com.obsalio;

import android.content.Context;

interface InAppMessageProvider {
    boolean isShown();

    void show(Context context, InAppMessage inAppMessage);
}
