/*
 * Shows an animated loading bar for the shake-and-win flow, plus a pair of optional action
 * buttons. LoadingBarView passes a timeout and a completion callback into
 * GradientProgressBarWithIconAnimated. That composable raises a remembered progress value from 0
 * to 1 inside a coroutine, then calls the callback. Each write to progress recomposes
 * GradientProgressBarWithIcon, so the bar redraws as it fills. FamilyShareableButtons stands
 * alone: it draws each button only when that button's label has visible text.
 */
package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.GradientProgressBarWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.coroutines.delay

@Composable
fun GradientProgressBarWithIconAnimated(
    backgroundRes: Int,
    iconRes: Int,
    durationMillis: Int = 5000,
    onFinished: () -> Unit = {},
    text: String,
) {
    // Kept in remember so the value survives recomposition; each write to it redraws the bar
    // below.
    var progress by remember { mutableFloatStateOf(0f) }

    // Keyed on Unit, so it starts once when this enters composition and is cancelled when it
    // leaves. Later changes to durationMillis or onFinished do not restart it.
    LaunchedEffect(Unit) {
        // Advance the progress in fixed 16 ms steps over the whole duration
        val stepDelay = 16L
        // An Int divided by a Long gives a Long. For 5000 ms this is 312 steps, and the inclusive
        // range 0..312 makes 313 ticks, about 5008 ms plus scheduling delay.
        val totalSteps = durationMillis / stepDelay

        for (i in 0..totalSteps) {
            // Moves through 0, 1/312, 2/312 and so on, reaching exactly 1 on the last tick.
            progress = i.toFloat() / totalSteps
            delay(stepDelay)
        }
        // When the range is empty (a negative duration makes totalSteps negative), this still
        // fills the bar before onFinished runs.
        progress = 1f
        // Reached only if the coroutine was not cancelled during a delay, so onFinished runs at
        // most once per start.
        onFinished()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.m1
                    )
                    .setId("ui-shake-win-success-gradient-progress-bar-text"),
                color = Color.White,
                style = TextStyle(
                    fontFamily = GreyCliff,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = dimens.letterSpacing.minus_xxs,
                    lineHeight = dimens.fontSize.l1
                ),
                textAlign = TextAlign.Center,
            )
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = dimens.spacing.xs),
            contentAlignment = Alignment.TopStart
        ) {
            GradientProgressBarWithIcon(
                progress = progress,
                backgroundRes = backgroundRes,
                iconRes = iconRes,
                backgroundColor = Color.White.copy(alpha = 0.25f),
                viewIdPrefix = "ui-shake-win-success-gradient-progress-bar"
            )
        }
    }
}


@Composable
internal fun FamilyShareableButtons(
    leftText: String?,
    rightText: String?,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit
) {
    // If both labels are null or blank, the column stays empty.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNullOrBlank smart-casts leftText to String, and null, empty or whitespace-only text
        // hides the button. Only this button has bottom padding, so the gap remains even when the
        // right button is hidden.
        if (!leftText.isNullOrBlank()) {
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                text = leftText,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.C_FF253342
                ),
                border = BorderStroke(
                    width = dimens.size.xxxs,
                    color = Color.secondary
                ),
                onClick = onLeftClick
            )
        }

        // Same visibility rule as the left button. This one is filled with the secondary color and
        // has no border.
        if (!rightText.isNullOrBlank()) {
            TButton(
                modifier = Modifier.fillMaxWidth(),
                text = rightText,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.secondary,
                    contentColor = Color.C_FF253342
                ),
                onClick = onRightClick
            )
        }
    }
}

/**
 * The loading bar shown before the shake-after gift: it fills over [timeout] ms (5 s when the CMS
 * gives no time) and then calls [onLoadingComplete].
 */
@Composable
fun LoadingBarView(
    modifier: Modifier = Modifier,
    timeout: Int?,
    onLoadingComplete: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The text is an empty string, so the label row above the bar shows no words.
        GradientProgressBarWithIconAnimated(
            backgroundRes = R.drawable.bg_shake_it_now,
            iconRes = R.drawable.ic_shake_and_win,
            durationMillis = timeout ?: 5000,
            onFinished = onLoadingComplete,
            text = ""
        )
    }
}
