/*
 * Builds one Obsalio user event from the logged-in account and pushes it, doing nothing unless
 * Obsalio is active. Each field is filled on its own. Birth date and country sit in their own try
 * blocks, so a failure there leaves that field empty without stopping the send. The user id
 * depends on the account type, and the SOL customer number comes from the stored account list.
 */
package com.ralvetro.android.onlineislem.ui.login

import android.content.Context
import android.telephony.TelephonyManager

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.obsalio.model.HesabimObsalioUserEvent
import com.sysabex.base.HesabimApplication

import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 1)
object LoginHelper {

    /**
     * Sends nothing when Obsalio is inactive; otherwise builds one user event and pushes it in a
     * single update call.
     */
    fun sendLoginUserData(accountDto: AccountDto, hasSolAccount: Boolean) {
        if (ObsalioHelper.isObsalioActive()) {
            val userEvent = HesabimObsalioUserEvent()
            userEvent.name = null
            try {
                val dateOfBirth: Date? = if (accountDto.userBirthDate != null) {
                    val year = accountDto.userBirthDate?.year ?: 0
                    val month = accountDto.userBirthDate?.month ?: 0
                    val day = accountDto.userBirthDate?.day ?: 0
                    // A missing year, month or day falls back to 0. The zone is set before
                    // calendar.time is read, so the fields resolve to midnight UTC.
                    val calendar = GregorianCalendar(year, month, day)
                    calendar.timeZone = TimeZone.getTimeZone("UTC")
                    calendar.time
                } else null
                userEvent.setDateOfBirth(dateOfBirth)
            } catch (e: Exception) {
                userEvent.setDateOfBirth(null)
            }
            // A failure to read the network country is only logged. Country stays unset and the
            // event is still sent.
            try {
                val telephonyManager = HesabimApplication.getInstance()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                userEvent.country = telephonyManager.networkCountryIso
            } catch (e: Exception) {
                TLogger.e("sendLoginUserData + ${e.message}")
            }
            userEvent.language = Locale.getDefault().language
            userEvent.setPaymentType(accountDto.paymentType)
            // Only SYSABEX and SOL accounts get a user id. SYSABEX uses toskaId for both the user
            // id and NPRD.
            when (accountDto.accountType) {
                AccountType.SYSABEX -> {
                    userEvent.setUserId(accountDto.toskaId)
                    userEvent.setNPRD(accountDto.toskaId)
                }
                AccountType.SOL -> {
                    val accountList = AccountUtils.getAccountList(true)
                    // A SOL user gets an id only when the account list has exactly one entry; for
                    // example, customer number 123 gives SO123.
                    if (!accountList.isNullOrEmpty() && accountList.size == 1) {
                        userEvent.setUserId("SO" + accountDto.customerNo)
                    }
                }
                else -> Unit
            }
            val accountList = AccountUtils.getAccountList(true)
            // First account in the list that has a customer number
            var customerNo: String? = null
            if (accountList != null) {
                for (dto in accountList) {
                    // A non-null but empty number still ends the search, so later accounts are not
                    // tried and no SOL customer number is set.
                    if (dto.customerNo != null) {
                        customerNo = dto.customerNo
                        break
                    }
                }
            }
            if (!customerNo.isNullOrEmpty()) {
                // A customer number that is not a valid integer is skipped, and the update is
                // still sent.
                customerNo.toIntOrNull()?.let { userEvent.setSolCustomerNo(it) }
            }

            userEvent.setHasSolAccount(hasSolAccount)

            ObsalioHelper.updateUser(userEvent)
        }
    }
}
