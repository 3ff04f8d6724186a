/*
 * Formats a date as a two-digit day and the full month name, e.g. "05 March". It uses the Turkish
 * locale when the app language is Turkish and US English otherwise.
 */
package com.sysabex.base.pushNotification

import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PushNotificationUtil {

    fun getObsalioPushNotificationDate(date: Date): String {
        // The language is read once for the day and once for the month.
        return ((if (PrefVariables.getCurrentLanguage() === Language.TURKISH) SimpleDateFormat("dd", Locale("tr", "TR")) else SimpleDateFormat("dd", Locale("en", "US"))).format(date)
                + " " + (if (PrefVariables.getCurrentLanguage() === Language.TURKISH) SimpleDateFormat("MMMM", Locale("tr", "TR")) else SimpleDateFormat("MMMM", Locale("en", "US"))).format(date))
    }
}
