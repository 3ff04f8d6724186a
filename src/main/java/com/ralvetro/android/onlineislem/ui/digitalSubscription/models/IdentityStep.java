/*
 * Two constants, APPLY and STATUS, which @Keep preserves through shrinking.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models;

import androidx.annotation.Keep;

@Keep
public enum IdentityStep {
    APPLY,
    STATUS
}
