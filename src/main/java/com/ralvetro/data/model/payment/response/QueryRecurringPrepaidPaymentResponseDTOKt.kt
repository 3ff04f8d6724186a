/*
 * Turns a "yyyy-MM-dd'T'HH:mm:ss" timestamp string into Turkish display text of day, month name
 * and year. A string that cannot be parsed gives null instead of an exception.
 */
package com.ralvetro.data.model.payment.response

import com.sysabex.analytics.FCrashlytics

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.toFormattedDate(): String? {
    var formatedString: String? = null
    try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr", "TR"))
        // The pattern has no zone, so the time is read in the default time zone, the same one
        // Calendar uses below.
        val date = formatter.parse(this)
        val calendar = Calendar.getInstance()
        date?.apply {
            calendar.time = date
        }
        // The day is not zero-padded, so "2024-03-05T10:00:00" gives "5 Mart 2024".
        formatedString =
            "${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale("tr", "TR")
            )} ${calendar.get(Calendar.YEAR)}"
    } catch (e: ParseException) {
        // Only the parse failure is caught, which leaves the result null.
        FCrashlytics.logException("toFormattedDate - Parse Exception", e)
    }
    return formatedString
}
