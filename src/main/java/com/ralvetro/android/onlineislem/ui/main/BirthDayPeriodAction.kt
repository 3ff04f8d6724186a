package com.ralvetro.android.onlineislem.ui.main

import java.util.Calendar

/**
 * Within the seven days after the birthday the birthday dialog shows once: the year of the last
 * birthday it showed for is kept in prefs.
 */
internal suspend fun birthDayPeriodAction(
    isSevenDaysOfAfterBirthdayPeriod: Boolean,
    birthdayCalendar: Calendar,
    mainViewModel: MainViewModel,
) {
    val birthdayYear = birthdayCalendar[Calendar.YEAR]
    if (isSevenDaysOfAfterBirthdayPeriod && mainViewModel.prefs.getLastBirthdayYear() != birthdayYear) {
        mainViewModel.prefs.setLastBirthdayYear(birthdayYear)
        mainViewModel.setIsShowBirthdayDialog(true)
    }
}
