/*
 * Pushes a signed-in user's profile into the Insider SDK's current user and logs that user in.
 * setInsiderUserPropertyMap does everything only when AnalyticsUtil.isGTMActive is true. It copies
 * the map entries as string custom attributes, then sets language, locale, name, birthday, age and
 * an optional customer id. Its last step is login, with an identifier set built by
 * getInsiderIdentifiers. The three contract setters each write one custom attribute straight to
 * the current user, without the GTM check.
 */
package com.sysabex.analytics.insider

import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.model.UserBirthDate
import com.sysabex.analytics.util.getAgeFromBirthday
import com.sysabex.analytics.util.getDateFromDateDto
import com.sysabex.analytics.util.getNameFromFullName
import com.sysabex.analytics.util.getSurnameFromFullName
import com.sysabex.analytics.util.lowerCaseEnglish
import com.sysabex.logtracking.GAEventTrackingUtil
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import java.util.Date
import java.util.Locale

object InsiderUserPropertyLogger {

    /**
     * Builds the custom identifiers (nprd) used to log the end user in.
     */
    private fun getInsiderIdentifiers(nprd: String?): InsiderIdentifiers{
        val insiderIdentifiers = InsiderIdentifiers()
        // nprd is passed through unchanged, so a null argument reaches addCustomIdentifier as
        // null.
        insiderIdentifiers.addCustomIdentifier("nprd",nprd)
        return insiderIdentifiers
    }

    fun setInsiderUserPropertyMap(
        map: Map<String, String?>,
        nprd: String?,
        fullName: String?,
        userBirthDate: UserBirthDate?,
        solCustomerId: String?,
    ) {
        // When GTM is inactive, no attribute is set and login is not called.
        if(AnalyticsUtil.isGTMActive) {
            val insiderInstance = Insider.Instance
            val currentUser = insiderInstance.currentUser

            // These four keys are skipped because the check lowercases with English rules, so a
            // key such as "LoginType" is also left out.
            val nonCustomAttributeList= listOf(
                "hassolaccount",
                "logintype",
                "accounttype",
                "operator",

                )
            for ((key, value) in map) {
                if (!nonCustomAttributeList.contains(key.lowerCaseEnglish())) {
                    // The log lowercases with the device locale, so under a Turkish locale "ID" is
                    // logged as "ıd" while the sent key is "id".
                    TLogger.d(
                        "SEND_INSIDER_USER_PROPERTY",
                        key.lowercase(Locale.getDefault()) + " " + value
                    )
                    // Sent keys are lowercased with English rules, matching the skip check.
                    currentUser.setCustomAttributeWithString(
                        key.lowercase(Locale.ENGLISH),
                        value
                    )
                }
            }

            currentUser.language=AnalyticsUtil.currentLanguage
            // The locale is fixed to "tr_TR" whatever the device or app language is.
            currentUser.locale="tr_TR"
            // Name and surname are both left untouched when fullName is null.
            fullName?.let {
                currentUser.name=fullName.getNameFromFullName()
                currentUser.surname=fullName.getSurnameFromFullName()

            }
            userBirthDate?.let {
                // Birthday and age come from the same year, month and day fields, so the two stay
                // consistent.
                val date=getDateFromDateDto(userBirthDate.year, userBirthDate.month, userBirthDate.day)
                currentUser.birthday=date
                GAEventTrackingUtil.writeDebugLog("Set Insider User Property","key : birthday , value : $date")

                val age=getAgeFromBirthday(userBirthDate.year, userBirthDate.month, userBirthDate.day)
                currentUser.age=age
                GAEventTrackingUtil.writeDebugLog("Set Insider User Property","key : age , value : $age")
            }
            solCustomerId?.let {
                currentUser.setCustomAttributeWithString("sol_customer_id",solCustomerId)
            }
            // Login runs even when nprd is null, and only after every attribute above has been
            // set.
            currentUser.login(getInsiderIdentifiers(nprd))
        }
    }


    /**
     * The Int is stored as a double attribute, so 30 is sent as 30.0.
     */
    fun setDaysAfterContract(dayAfterContract: Int){
        GAEventTrackingUtil.writeDebugLog("Set Insider User Property","key : day_after_contract , value : $dayAfterContract")
        Insider.Instance.currentUser.setCustomAttributeWithDouble("day_after_contract",dayAfterContract.toDouble())
    }

    fun setContractRenewalRemainingDay(contractRenewalRemainingDay: Int){
        GAEventTrackingUtil.writeDebugLog("Set Insider User Property","key : contract_renewal_remaining_day , value : $contractRenewalRemainingDay")
        Insider.Instance.currentUser.setCustomAttributeWithDouble("contract_renewal_remaining_day",contractRenewalRemainingDay.toDouble())
    }

    /**
     * The Date is stored as a date-typed attribute, not as text.
     */
    fun setContractEndDate(date: Date){
        GAEventTrackingUtil.writeDebugLog("Set Insider User Property","key : contract_end_date , value : $date")
        Insider.Instance.currentUser.setCustomAttributeWithDate("contract_end_date",date)
    }
}
