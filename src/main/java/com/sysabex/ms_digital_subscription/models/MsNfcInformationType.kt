/*
 * Lists NFC, non-NFC and two NFC error information kinds.
 */
package com.sysabex.ms_digital_subscription.models

import androidx.annotation.Keep

@Keep
enum class MsNfcInformationType {
    NFC,
    NON_NFC,
    NFC_ID_ERROR,
    NFC_SCAN_ERROR
}
