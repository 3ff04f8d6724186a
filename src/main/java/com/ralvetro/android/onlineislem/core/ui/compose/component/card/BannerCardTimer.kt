/*
 * Shows a live countdown as styled text. Five remembered states hold the day, hour, minute and
 * second strings and a time-up flag. A BannerCountDownTimer started on first composition writes
 * into those states, and each write recomposes this function. On recomposition, the text is built
 * by formatAndGetBannerCardTimerText until the flag turns true, and from then on from timeUpText.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.formatAndGetBannerCardTimerText

@Composable
fun BannerCardTimer(
    modifier: Modifier = Modifier,
    remainingTimeInMillis: Long = 0L,
    dayLabel: String? = null,
    hourLabel: String? = null,
    minuteLabel: String? = null,
    secondLabel: String? = null,
    timeUpText: String? = null,
    primaryColor: Color = Color.secondary,
    secondaryColor: Color = Color.White,
) {

    // All four strings start empty, so until the first tick the formatter receives empty values
    // rather than zeros.
    val dayText = remember {
        mutableStateOf("")
    }

    val hourText = remember {
        mutableStateOf("")
    }

    val minuteText = remember {
        mutableStateOf("")
    }

    val secondText = remember {
        mutableStateOf("")
    }

    val showTimeUpText = remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so the timer is created and started only once while this call stays in
    // composition; a later change to remainingTimeInMillis does not restart it.
    LaunchedEffect(Unit) {
        BannerCountDownTimer(
            remainingTimeInMillis,
            dayText,
            hourText,
            minuteText,
            secondText,
            showTimeUpText
        ).start()
    }

    val text = if (!showTimeUpText.value) {
        // Each null label falls back to a fixed short default before being passed to the
        // formatter.
        formatAndGetBannerCardTimerText(
            dayText.value,
            hourText.value,
            minuteText.value,
            secondText.value,
            dayLabel ?: "Gn",
            hourLabel ?: "Sa",
            minuteLabel ?: "Dk",
            secondLabel ?: "Sn",
            primaryColor,
            secondaryColor
        )
    } else {
        // The time-up span uses Color.secondary whatever primaryColor is; if timeUpText is null,
        // the result is an empty annotated string.
        buildAnnotatedString {
            if (timeUpText != null) {
                withStyle(
                    style = SpanStyle(
                        color = Color.secondary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(timeUpText)
                }
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = dimens.fontSize.m3,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    )
}
