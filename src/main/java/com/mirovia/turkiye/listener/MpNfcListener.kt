/*
 * Receives an NfcCard on success or a ServiceError on failure.
 */
package com.mirovia.turkiye.listener

import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.response.ServiceError

interface MpNfcListener {
    fun onSuccess(nfcCard: NfcCard)
    fun onFailed(serviceError: ServiceError)
}
