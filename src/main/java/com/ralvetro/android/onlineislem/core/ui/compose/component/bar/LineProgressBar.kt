/*
 * Two Compose progress bars are drawn in a ConstraintLayout from three layers: a translucent
 * full-width track, a filled bar sized as a fraction of the parent width, and a small circular dot
 * pinned to the bar's end. The first bar draws its fill straight from `progress` and adds a
 * two-style caption below, whose horizontal anchor depends on how far the bar has filled. The
 * second bar drives its fill from a remembered Animatable that a LaunchedEffect animates toward
 * `progress`. Sizes and spacing come from the theme's `dimens`, and the caller's `modifier`
 * reaches only the track, not the outer layout.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

@Composable
fun CustomLinearProgressBarWithBottomRemainingTextAndEndIcon(
    modifier: Modifier = Modifier,
    progress: Float,
    progressColor: Color = Color.White,
    backgroundColor: Color = Color.White.copy(alpha = 0.3f),
    clipShape: Shape = CircleShape,
    remainingPercentText: String,
    remainingText: String
) {

    // The caption is the percent text in bold followed by the remaining text in medium weight,
    // both white and in the same size and font family.
    val concatenatedNotificationText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.White,
                fontSize = dimens.fontSize.s3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        ) {
            append(remainingPercentText)
        }

        withStyle(
            style = SpanStyle(
                color = Color.White,
                fontSize = dimens.fontSize.s3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff
            )
        ) {
            // The leading space keeps the two styled runs from touching.
            append(" $remainingText")
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {

        val (
            progressTrackBarRef,
            progressBarRef,
            progressBarSquareRef,
            remainingTextRef
        ) = createRefs()

        val spacingXs = dimens.spacing.xs


        // The track takes its height from `dimens.spacing.xs`, while the fill below uses
        // `dimens.size.xs`, so the two heights differ whenever those theme values differ.
        Box(
            modifier = modifier
                .clip(clipShape)
                .fillMaxWidth()
                .background(backgroundColor)
                .height(dimens.spacing.xs)
                .constrainAs(progressTrackBarRef) {
                    // Track is shifted upwards by its own spacing
                    val displacementFromTop = -spacingXs
                    top.linkTo(parent.top, margin = displacementFromTop)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )


        // A fill fraction of 0.02 replaces any progress at or below 0.03 so a sliver stays
        // visible; for example, 0.5 fills half the width, while 0.01 and exactly 0.03 both give
        // 0.02.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = if (progress > 0.03f) progress else 0.02f)
                .clip(clipShape)
                .background(progressColor)
                .height(dimens.size.xs)
                .constrainAs(progressBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )


        // Holds the theme's xxxs spacing, which sets the dot's inset from the fill's end in both
        // branches below.
        val xxsSpacing = dimens.spacing.xxxs

        when {
            // Below 0.03 the dot links both its start and end to the tiny fill, so it sits centred
            // over it; otherwise it links only its end, inset from the fill's right edge. At
            // exactly 0.03 the fill is drawn at 0.02 yet the dot takes the end-only branch.
            progress < 0.03f -> {
                Spacer(
                    modifier = Modifier
                        .size(dimens.size.xxs)
                        .background(Color.secondary, CircleShape)
                        .constrainAs(progressBarSquareRef) {
                            top.linkTo(progressBarRef.top)
                            bottom.linkTo(progressBarRef.bottom)
                            end.linkTo(progressBarRef.end, margin = xxsSpacing)
                            start.linkTo(progressBarRef.start, margin = xxsSpacing)
                        }
                )
            }

            else -> {
                Spacer(
                    modifier = Modifier
                        .size(dimens.size.xxs)
                        .background(Color.secondary, CircleShape)
                        .constrainAs(progressBarSquareRef) {
                            top.linkTo(progressBarRef.top)
                            bottom.linkTo(progressBarRef.bottom)
                            end.linkTo(progressBarRef.end, margin = xxsSpacing)
                        }
                )
            }
        }


        val xxsSpacingForText = dimens.spacing.xxs
        when {
            // The caption follows the dot only in the middle range; for example, 0.05 puts it at
            // the parent's start, 0.95 at the parent's end, and 0.5 centres it under the dot at
            // half width.
            progress < 0.1f -> {
                Text(
                    text = concatenatedNotificationText,
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xxs)
                        .constrainAs(remainingTextRef) {
                            start.linkTo(parent.start)
                            top.linkTo(progressBarRef.bottom, margin = xxsSpacingForText)
                        }
                )

            }

            progress > 0.92f -> {
                Text(
                    text = concatenatedNotificationText,
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xxs)
                        .constrainAs(remainingTextRef) {
                            end.linkTo(parent.end)
                            top.linkTo(progressBarRef.bottom, margin = xxsSpacingForText)
                        }
                )
            }

            else -> {
                Text(
                    text = concatenatedNotificationText,
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.xxs)
                        .constrainAs(remainingTextRef) {
                            start.linkTo(progressBarSquareRef.start)
                            end.linkTo(progressBarSquareRef.end)
                            top.linkTo(progressBarRef.bottom, margin = xxsSpacingForText)
                        }
                )
            }
        }

    }
}

/**
 * Drops the caption and animates the fill width instead of setting it directly; the dot is always
 * anchored to the animated fill's end.
 */
@Composable
fun CustomLinearProgressBarWithDot(
    modifier: Modifier = Modifier,
    progress: Float,
    isHomeScreen: Boolean = false,
    isIndexEqualToCurrentPage: Boolean = false,
    currentPage: Int = -1,
    progressColor: Color = Color.White,
    backgroundColor: Color = Color.White.copy(alpha = 0.3f),
    clipShape: Shape = CircleShape,
) {

    // The value starts at 1f, so the first run shrinks the fill from full width down to the
    // target, and until then the bar shows as full.
    val progressVal = remember { Animatable(1f) }
    // Changing `currentPage` or `progress` cancels any running animation and starts a new one;
    // `isIndexEqualToCurrentPage` and `isHomeScreen` are not keys, so they are only read when one
    // of the keys changes.
    LaunchedEffect(key1 = currentPage, key2 = progress) {
        // On the home screen only the current page animates; other pages keep whatever value they
        // last reached, which is 1f if they never animated.
        if (isIndexEqualToCurrentPage || !(isHomeScreen)) {
            // Progress values at or below 0.03 are raised to 0.03, so the animated fill never
            // targets less than that floor.
            val progressValue = when {
                progress > 0.03f -> progress
                else -> 0.03f
            }
            // animateTo suspends for a 500 ms delay plus a 1500 ms tween, and each frame updates
            // `progressVal.value`, which recomposes the fill below.
            progressVal.animateTo(
                targetValue = progressValue,
                animationSpec = tween(durationMillis = 1500, delayMillis = 500)
            )
        }
    }

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) {

        val (
            progressTrackBarRef,
            progressBarRef,
            progressBarSquareRef
        ) = createRefs()

        val spacingXs = dimens.spacing.xs

        // Unlike the first bar, this track uses `dimens.size.xs` for its height and the fill uses
        // `dimens.spacing.xs`.
        Box(
            modifier = modifier
                .clip(clipShape)
                .fillMaxWidth()
                .background(backgroundColor)
                .height(dimens.size.xs)
                .constrainAs(progressTrackBarRef) {
                    // Track is shifted upwards by the xs spacing
                    val displacementFromTop = -spacingXs
                    top.linkTo(parent.top, margin = displacementFromTop)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        val xxsSpacing = dimens.spacing.xxxs
        // The fill width follows the animated value; `animateContentSize` also smooths any size
        // change that reaches it.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = progressVal.value)
                .clip(clipShape)
                .background(progressColor)
                .height(dimens.spacing.xs)
                .animateContentSize()
                .constrainAs(progressBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)

                }
        )

        // The dot links only its end to the fill, sitting inset from the fill's right edge by the
        // xxxs spacing and centred on it vertically.
        Spacer(
            modifier = Modifier
                .size(dimens.size.xxs)
                .background(Color.secondary, CircleShape)
                .constrainAs(progressBarSquareRef) {
                    top.linkTo(progressBarRef.top)
                    bottom.linkTo(progressBarRef.bottom)
                    end.linkTo(progressBarRef.end, margin = xxsSpacing)
                }
        )
    }
}
