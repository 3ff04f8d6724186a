/*
 * Submits the active account's msisdn to IdPool as the user reference, at most once per configured
 * day count unless an account change forces it. The last submit time is kept in app prefs. Nothing
 * runs when IdPool is inactive or no account is active, and a missing saved date submits at once.
 */
package com.sysabex.base

import com.ralvetro.core.extension.dayOfTime
import com.ralvetro.data.util.AccountUtils
import com.sysabex.idpool.android.sdk.IdPool
import com.sysabex.local.cms.model.PageManager
import java.util.Calendar

object IdPoolUtil {
    fun sendAccountInfoToIdp(isChangeAccount: Boolean = false) {
        if (HesabimApplication.instance.isIdPoolActive) {
            AccountUtils.getActiveAccount()?.let {
                val calendarInstance = Calendar.getInstance()
                val lastIdPoolSaveDate = HesabimApplication.instance.prefs.getLastIdPoolSaveDate()
                val changeDayCount = HesabimApplication.instance.cmsHelper.getPropertyValueAsInteger(
                    PageManager.AnalyticsPageManager,
                    "id.pool.timeout.month",
                    30
                )

                // Resubmit once the configured number of days has passed or the account changed
                lastIdPoolSaveDate?.run {
                    // Example: with changeDayCount 30, a dayOfTime gap of 29 skips the submit and
                    // 30 submits. When skipped, this block yields Unit rather than null, so the
                    // fallback branch below does not run.
                    if (((calendarInstance.time.dayOfTime - this.dayOfTime).toInt() >= changeDayCount) || isChangeAccount) {
                        HesabimApplication.instance.prefs.setLastIdPoolSaveDate(calendarInstance.time)
                        IdPool.get().data().setUserReference(it.msisdn)
                        IdPool.get().produceAndSubmit()
                    }
                } ?: run {
                    HesabimApplication.instance.prefs.setLastIdPoolSaveDate(calendarInstance.time)
                    IdPool.get().data().setUserReference(it.msisdn)
                    IdPool.get().produceAndSubmit()
                }

            }
        }
    }
}
