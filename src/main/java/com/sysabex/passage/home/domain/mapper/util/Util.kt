/*
 * Builds a component's header UI model from its property params. getHeaderUiModel matches the
 * param's type string to a HeaderType and computes a countdown only for the timer kinds. It then
 * picks a layout: title only for a timer, title plus view-all button, both combined, or a
 * title-only button header when no type matches. createButtonHeader supplies the shared button
 * fields and is reused for the combined kind.
 */
package com.sysabex.passage.home.domain.mapper.util

import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.home.data.remote.dto.common.ComponentPropertyParam
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

fun getHeaderUiModel(componentPropertyParam: ComponentPropertyParam?): HeaderUiModel {
    val type = componentPropertyParam?.type.orEmpty()
    // The lookup compares each constant's value with the type string. An unknown type leaves
    // headerType null, and the final when sends that case to the title-only button header.
    val headerType = HeaderType.values().find { headerType -> headerType.value == type}

    // Only timer headers carry a countdown
    val timerTime = when (headerType) {
        HeaderType.TIMER, HeaderType.BOTH -> {
            // A missing expiration date skips calculateRemainingTime, so the hour, minute and
            // second parts come from orZero on null, while the labels are still filled in.
            val expirationDate = componentPropertyParam?.duration?.expirationDate
            val remainingTime = expirationDate?.let { TimerTime.calculateRemainingTime(it) }
            TimerTime(
                hours = remainingTime?.hours.orZero(),
                minutes = remainingTime?.minutes.orZero(),
                seconds = remainingTime?.seconds.orZero(),
                expirationTime = expirationDate,
                hourLabel = componentPropertyParam?.duration?.hourLabel.orEmpty(),
                minuteLabel = componentPropertyParam?.duration?.minuteLabel.orEmpty(),
                secondLabel = componentPropertyParam?.duration?.secondLabel.orEmpty()
            )
        }
        else -> null
    }

    return when (headerType) {
        HeaderType.TIMER -> {
            HeaderUiModel(
                timerTime = timerTime,
                textContent =Pair(componentPropertyParam?.title.orEmpty(), ""),
                headerType = HeaderType.TIMER,
                timeUpText = componentPropertyParam?.timeUp.orEmpty()
            )
        }

        HeaderType.BUTTON -> {
            createButtonHeader(componentPropertyParam, true)
        }

        HeaderType.BOTH -> {
            // createButtonHeader always stamps BUTTON, so the combined kind must use copy to
            // overwrite headerType and add the timer fields.
            createButtonHeader(componentPropertyParam, true).copy(
                timerTime = timerTime,
                timeUpText = componentPropertyParam?.timeUp.orEmpty(),
                headerType = HeaderType.BOTH
            )
        }

        else -> {
            // Passing false blanks the view-all title, but the URL and analytics event are still
            // taken from the params.
            createButtonHeader(componentPropertyParam, false)
        }
    }
}

private fun createButtonHeader(param: ComponentPropertyParam?, includeViewAll: Boolean) =
    HeaderUiModel(
        navigateWebUrl = param?.viewAllBtnUrl,
        viewAllButtonAnalyticEvent = param?.viewAllBtnAnalyticEvent.toUiModel(),
        textContent = Pair(
            param?.title.orEmpty(),
            if (includeViewAll) param?.viewAllBtnTitle.orEmpty() else ""
        ),
        headerType = HeaderType.BUTTON
    )
