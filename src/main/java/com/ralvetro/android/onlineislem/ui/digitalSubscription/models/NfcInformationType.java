/*
 * Four NFC outcome constants, which @Keep preserves through code shrinking.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.models;

import androidx.annotation.Keep;

@Keep
public enum NfcInformationType {
    NFC,
    NON_NFC,
    NFC_ID_ERROR,
    NFC_SCAN_ERROR
}
