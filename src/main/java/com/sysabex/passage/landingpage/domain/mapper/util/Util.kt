/*
 * Builds the header UI model for a landing page component from its property params. The type
 * string is matched to a HeaderType, and a countdown TimerTime is built only for TIMER or BOTH
 * headers that have an expiration date. createButtonHeader supplies the title, view-all text, URL
 * and analytics event for the button-style branches.
 */
package com.sysabex.passage.landingpage.domain.mapper.util

import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentPropertyParam
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

fun getHeaderUiModel(componentPropertyParam: ComponentPropertyParam?): HeaderUiModel {
    val type = componentPropertyParam?.type.orEmpty()
    // An unknown or empty type leaves headerType null, so it falls to the else branch: a button
    // header with empty view-all text.
    val headerType = HeaderType.entries.find { it.value == type }

    // Null unless the header type has a timer and an expiration date is present; the remaining
    // hours, minutes and seconds each pass through orZero.
    val timerTime: TimerTime? =
        if ((headerType == HeaderType.TIMER || headerType == HeaderType.BOTH) &&
            componentPropertyParam?.duration?.expirationDate != null
        ) {
            val remainingTime =
                TimerTime.calculateRemainingTime(componentPropertyParam.duration.expirationDate)
            TimerTime(
                hours = remainingTime.hours.orZero(),
                minutes = remainingTime.minutes.orZero(),
                seconds = remainingTime.seconds.orZero(),
                expirationTime = componentPropertyParam.duration.expirationDate,
                hourLabel = componentPropertyParam.duration.hourLabel.orEmpty(),
                minuteLabel = componentPropertyParam.duration.minuteLabel.orEmpty(),
                secondLabel = componentPropertyParam.duration.secondLabel.orEmpty(),
            )
        } else {
            null
        }
    return when (headerType) {
        // BOTH starts from the button header and then overrides timer, type and time-up text,
        // because createButtonHeader always sets headerType to BUTTON.
        HeaderType.BOTH -> createButtonHeader(componentPropertyParam, shouldIncludeViewAll = true).copy(
            timerTime = timerTime,
            headerType = HeaderType.BOTH,
            timeUpText = componentPropertyParam?.timeUp.orEmpty()
        )

        // TIMER keeps only the title; the second text slot is empty, and no URL or analytics event
        // is passed.
        HeaderType.TIMER -> HeaderUiModel(
            timerTime = timerTime,
            textContent = Pair(componentPropertyParam?.title.orEmpty(), ""),
            headerType = HeaderType.TIMER,
            timeUpText = componentPropertyParam?.timeUp.orEmpty()
        )

        HeaderType.BUTTON -> createButtonHeader(componentPropertyParam, shouldIncludeViewAll = true)
        else -> createButtonHeader(componentPropertyParam, shouldIncludeViewAll = false)
    }
}

/**
 * Helper function to create a button header model.
 */
private fun createButtonHeader(
    componentPropertyParam: ComponentPropertyParam?, shouldIncludeViewAll: Boolean
): HeaderUiModel {
    return HeaderUiModel(
        textContent = Pair(
            componentPropertyParam?.title.orEmpty(),
            if (shouldIncludeViewAll) componentPropertyParam?.viewAllBtnTitle.orEmpty() else ""
        ),
        navigateWebUrl = componentPropertyParam?.viewAllBtnUrl,
        headerType = HeaderType.BUTTON,
        viewAllButtonAnalyticEvent = componentPropertyParam?.viewAllBtnAnalyticEvent.toUiModel()
    )
}
