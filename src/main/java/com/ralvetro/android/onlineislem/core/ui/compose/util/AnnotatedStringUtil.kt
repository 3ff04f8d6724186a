/*
 * Builds styled AnnotatedStrings for display, both in bold. One is a countdown of zero-padded
 * numbers, each followed by a smaller label. The other is a price followed by a smaller, raised
 * period. Each piece is opened with its own withStyle block, so every number and label carries its
 * own SpanStyle.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF00b6f1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary

/**
 * Days appear only when non-zero, and seconds only when days is exactly zero, so long countdowns
 * show days, hours and minutes, and short ones show hours, minutes and seconds. With days "2",
 * hours "3" and minutes "15", the result reads "02 Gn 03 Sa 15 Dk ". With days "0" and seconds
 * "9", it reads "00 Sa 00 Dk 09 Sn" for default hours and minutes.
 */
@Composable
fun formatAndGetBannerCardTimerText(
    days: String? = "0",
    hours: String? = "0",
    minutes: String? = "0",
    seconds: String? = "0",
    dayLabel: String = "Gn",
    hourLabel: String = "Sa",
    minuteLabel: String = "Dk",
    secondLabel: String = "Sn",
    numberColor: Color = Color.C_FF00b6f1,
    subTextColor: Color = Color.Grey600,
): AnnotatedString {
    return buildAnnotatedString {
        // days must hold an integer string, since toInt is called on it. A null or empty days
        // skips both this block and the seconds block.
        if (!days.isNullOrEmpty() && days.toInt() != 0) {
            withStyle(
                style = SpanStyle(
                    color = numberColor,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                // A one-character value gets a leading zero, so "7" becomes "07"; longer values
                // are left as they are.
                if (days.length == 1) {
                    append("0")
                }
                append("$days ")
            }
            withStyle(
                style = SpanStyle(
                    color = subTextColor,
                    fontSize = 0.85f.em,
                )
            ) {
                append("$dayLabel ")
            }
        }

        // Hours and minutes are shown whenever they are non-null, even when they hold zero.
        if (hours != null) {
            withStyle(
                style = SpanStyle(
                    color = numberColor,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                if (hours.length == 1) {
                    append("0")
                }
                append("$hours ")
            }
            withStyle(
                style = SpanStyle(
                    color = subTextColor,
                    fontSize = 0.85f.em,
                )
            ) {
                append("$hourLabel ")
            }
        }
        if (minutes != null) {
            withStyle(
                style = SpanStyle(
                    color = numberColor,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                if (minutes.length == 1) {
                    append("0")
                }
                append("$minutes ")
            }
            withStyle(
                style = SpanStyle(
                    color = subTextColor,
                    fontSize = 0.85f.em,
                )
            ) {
                append("$minuteLabel ")
            }
        }
        if (seconds != null && !days.isNullOrEmpty() && days.toInt() == 0) {
            withStyle(
                style = SpanStyle(
                    color = numberColor,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                if (seconds.length == 1) {
                    append("0")
                }
                append("$seconds ")
            }
            withStyle(
                style = SpanStyle(
                    color = subTextColor,
                    fontSize = 0.85f.em,
                )
            ) {
                // Unlike the other labels, this one has no trailing space, since seconds is the
                // last segment appended.
                append("$secondLabel")
            }
        }
    }
}

/**
 * The price and the period share one color, which defaults to Primary when color is null. The
 * period is prefixed with a space, drawn at periodSize and raised from the baseline by
 * baselineShift, 0.5 by default, so it sits higher than the price.
 */
@Composable
fun formatToPriceText(
    price: String,
    period: String,
    priceSize: TextUnit = 22.sp,
    periodSize: TextUnit = 11.sp,
    baselineShift: Float = 0.5f,
    color: Color? = null,
) = buildAnnotatedString {

    withStyle(
        style = SpanStyle(
            color = color ?: Color.Primary,
            fontSize = priceSize,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
    ) {
        append(price)
    }

    withStyle(
        style = SpanStyle(
            color = color ?: Color.Primary,
            fontSize = periodSize,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            baselineShift = BaselineShift(baselineShift)
        )
    ) {
        append(" $period")
    }
}
