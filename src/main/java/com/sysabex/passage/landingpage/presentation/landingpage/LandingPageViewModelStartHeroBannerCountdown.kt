/*
 * Runs the hero banner countdown on the given scope. Once a minute it compares the campaign end
 * time with the wall clock and pushes the remaining hours and minutes to the view model. Once the
 * end time passes, it hides the timer and stops.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.ralvetro.core.util.toHoursMinutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private const val COUNTDOWN_INTERVAL_MILLIS = 60_000L

internal suspend fun CoroutineScope.runHeroBannerCountdown(
    campaignEndDate: Long,
    model: LandingPageViewModel,
) {
    while (isActive) {
        // Waiting comes before the check, so nothing is updated during the first minute.
        delay(COUNTDOWN_INTERVAL_MILLIS)

        val remaining = campaignEndDate - System.currentTimeMillis()

        if (remaining <= 0L) {
            model.updateHeroBannerTimerState(
                isVisible = false,
                shouldRoundUpFirstHour = false,
                hours = 0L,
                minutes = 0L,
            )
            break
        }

        val timeDiff = toHoursMinutes(remaining)

        model.updateHeroBannerTimerState(
            isVisible = true,
            shouldRoundUpFirstHour = false,
            hours = timeDiff.hours,
            minutes = timeDiff.minutes,
        )
    }
}
