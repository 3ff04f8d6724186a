/*
 * Three source-screen constants, which @Keep preserves through code shrinking.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models;

import androidx.annotation.Keep;

@Keep
public enum DSSourceScreenEnum {
    NORMAL_FLOW,
    FROM_EDIT,
    FROM_PROGRESS_EDIT
}
