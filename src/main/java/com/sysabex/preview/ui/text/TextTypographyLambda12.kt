/*
 * Renders a remaining-time value as minutes and seconds, or a fixed message once endedText is
 * true, in a semibold theme style.
 */
package com.sysabex.preview.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun TextTypographyLambda12(remainingTime: Long, endedText: Boolean) {

            // remainingTime is in milliseconds and integer division splits it: 125000 gives secs
            // 125, minutes 2 and seconds 5.
            val secs = remainingTime / 1000
            val minutes = secs / 60
            val seconds = secs % 60

            Text(
        modifier = Modifier.padding(12.dp),

        text = if (endedText) "Süre doldu!" else "$minutes:$seconds",

        style = TextStyle(
            fontSize = dimens.fontSize.m3,
            lineHeight = dimens.fontSize.xl,
            fontFamily = greyCliff,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.9).sp,
            color = Color.blackApp
        )
    )
}
