/*
 * Works out which switch type applies by comparing the active account's payment type with the
 * requested change type, both case-insensitively, and keeps the result in a singleton so later
 * readers see the last value set. setSwitchType must run before switchType is read, or it stays
 * null.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.data.util.AccountUtils

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwitchHelper @Inject constructor() {


    var switchType: SwitchType? = null
        private set


    fun setSwitchType( changeType: String) {
        switchType =  switchType(changeType)
    }

    private fun switchType(changeType: String) : SwitchType? {

        val activeAccount = AccountUtils.getActiveAccount(true)
        // A missing account, a missing payment type or any unmatched pair yields null; e.g. a
        // prepaid account with the hybrid change type gives PRE_TO_HYBRID.
        return when (activeAccount?.paymentType?.lowercase(Locale.ROOT)) {
            "PREPAID".lowercase(Locale.ROOT) -> {
                when (changeType.lowercase(Locale.ROOT)) {
                    ChangeType.POSTPAID.value.lowercase(Locale.ROOT) -> SwitchType.PRE_TO_POST
                    ChangeType.HYBRID.value.lowercase(Locale.ROOT) -> SwitchType.PRE_TO_HYBRID
                    else -> null
                }
            }

            "HYBRID".lowercase(Locale.ROOT) -> {
                when (changeType.lowercase(Locale.ROOT)) {
                    ChangeType.POSTPAID.value.lowercase(Locale.ROOT) -> SwitchType.HYBRID_TO_POST
                    else -> null
                }
            }

            "POSTPAID".lowercase(Locale.ROOT) -> {
                when (changeType.lowercase(Locale.ROOT)) {
                    ChangeType.POSTPAID.value.lowercase(Locale.ROOT) -> SwitchType.HYBRID_TO_POST
                    else -> null
                }
            }

            else -> null
        }
    }


}
