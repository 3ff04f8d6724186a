/*
 * Shows the in-app review dialog when the rating flag is true, rating data exists and enough days
 * have passed since the last display, then stores the new display date.
 */
package com.sysabex.base

import com.ralvetro.data.network.NetworkUtil
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal suspend fun BaseActivity.showAppRatingPopupIfDue(shouldShowAppRatingPopup: Boolean?) {
    if (shouldShowAppRatingPopup == true) {
        val appRatingPopupDto = NetworkUtil.ratingPopupDto
        if (appRatingPopupDto != null) {
            val cal = Calendar.getInstance()
            val lastSessionDate = cal.time
            val previousSessionDate: Date? = prefs.getLastAppRatingDialogDisplayedDate()
            // Stays true when there is no earlier date or no expireDay, so a first-time request
            // always shows.
            var shouldShowReviewDialog = true
            if (previousSessionDate != null && appRatingPopupDto.expireDay != null) {
                // DAYS.convert truncates: 3.9 days elapsed gives 3, so expireDay 3 shows the
                // dialog and 4 waits.
                val dayDifference = TimeUnit.DAYS.convert(
                    lastSessionDate.time - previousSessionDate.time,
                    TimeUnit.MILLISECONDS
                )
                shouldShowReviewDialog = dayDifference.toInt() >= appRatingPopupDto.expireDay!!.toInt()
            }
            if (shouldShowReviewDialog) {
                showInAppReviewDialog()
                prefs.setLastAppRatingDialogDisplayedDate(lastSessionDate)

            }
        }
        // Cleared even without rating data, so each request is handled once.
        NetworkUtil.isShowAppRatingPopup.value = null
    }
}
