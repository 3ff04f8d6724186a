/*
 * Renders a swipe-to-confirm control with a gradient handle that is dragged along a pale track.
 * Reaching the end marks the drag complete and calls onSwipeToEnd, and the handle then shows a
 * spinning refresh icon until the caller passes isGettingPasswordSuccessful. From then on the
 * track shows the password and tapping the handle copies it. SwipeButton owns all drag state and
 * passes it down: rememberSwipeUi picks the handle's text and icon from it, SwipeIcon draws and
 * optionally spins the icon, and SwipeStartOverlay draws the hint text and paints over the part of
 * the track the handle has passed. Setting shouldResetSwipe to true sends the whole control back
 * to its start.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.rotate
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.swipeDragHandler

/**
 * Nothing in this function sets isGettingPasswordSuccessful; only the caller does. So after a
 * completed swipe the loading state lasts until the caller passes true for it or requests a reset.
 */
@Composable
fun SwipeButton(
    modifier: Modifier = Modifier,
    startingText: String,
    loadingText: String,
    successText: String,
    password: String,
    copiedText: String,
    slideText: String,
    copyText: String,
    iconSize: Dp,
    viewIdPrefix: String,
    @DrawableRes
    icon: Int,
    isGettingPasswordSuccessful: Boolean = false,
    gradientStartColor: Color = Color.DarkBlue2,
    gradientEndColor: Color = Color.DarkBlue1,
    shouldResetSwipe: Boolean? = false,
    onSwipeToEnd: () -> Unit,
    onResetConsumed: (() -> Unit)? = null,
) {
    // Handle position in pixels from the start of the track. The handle offset, the overlay and
    // the drag handler all read it, and it is written only through the drag callbacks and the
    // reset effect.
    var offsetPx by remember { mutableFloatStateOf(0f) }
    // Both widths stay 0 until the first layout pass reports them through onGloballyPositioned.
    var trackWidthPx by remember { mutableIntStateOf(0) }
    var handleWidthPx by remember { mutableIntStateOf(0) }
    // Set when a drag begins and cleared only by a reset. It decides whether the loading or
    // success labels under the handle are composed at all.
    var didDraggingStart by remember { mutableStateOf(false) }
    // Once true, the snap-back callback leaves the handle where it is and rememberSwipeUi switches
    // the handle to its loading look.
    var isDraggingCompleted by remember { mutableStateOf(false) }
    // Internal reset trigger, separate from the caller's shouldResetSwipe, so that the drag-start
    // callback can also clear it.
    var shouldResetSwipeState by remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // The effect restarts only when shouldResetSwipe changes. A caller that leaves it at true
    // triggers one reset, not one per recomposition.
    LaunchedEffect(shouldResetSwipe) {
        if (shouldResetSwipe == true) {
            shouldResetSwipeState = true
        }
    }

    // Puts the handle back to its start position and clears the drag state
    LaunchedEffect(shouldResetSwipeState) {
        // The local flag is cleared inside the effect, which restarts this effect keyed on it. A
        // later true is then a change again. onResetConsumed gives the caller the same chance to
        // drop its own shouldResetSwipe back to false.
        if (shouldResetSwipeState) {
            offsetPx = 0f
            isDraggingCompleted = false
            didDraggingStart = false
            shouldResetSwipeState = false
            onResetConsumed?.invoke()
        }
    }

    Box(
        modifier = modifier
            .padding(dimens.spacing.m1)
            .fillMaxWidth()
            .setId("${viewIdPrefix}swipe-layout-box")
            .clip(RoundedCornerShape(dimens.radius.l2))
            .background(Color.PaleGray),
        contentAlignment = Alignment.TopStart
    ) {
        // These labels sit in the outer box under the handle's track and only appear after a drag
        // has started. Before that, the track shows just the starting hint from SwipeStartOverlay.
        if (didDraggingStart) {
            // Success takes priority over the loading label. With both flags true, this row shows
            // "successText : password".
            if (isGettingPasswordSuccessful) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m2
                        )
                        .align(Alignment.CenterStart)
                        .setId("${viewIdPrefix}swipe-button-row-success-password"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "$successText : ",
                        modifier = Modifier
                            .setId("${viewIdPrefix}swipe-success-text"),
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff
                    )
                    Text(
                        text = password,
                        modifier = Modifier
                            .setId("${viewIdPrefix}swipe-success-password-text"),
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff
                    )
                }
            } else {
                // Loading text is shown only after the drag reached the end and before success
                // arrives.
                if (isDraggingCompleted) {
                    Text(
                        text = loadingText,
                        modifier = Modifier
                            .setId("${viewIdPrefix}swipe-loading-text")
                            .padding(
                                start = dimens.spacing.m2
                            )
                            .align(Alignment.CenterStart),
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff
                    )
                }
            }
        }

        // trackWidthPx is measured after the xxs padding, so it is the inner width the handle
        // moves within. clipToBounds keeps the offset handle from drawing outside that area.
        Box(
            modifier = Modifier
                .setId("${viewIdPrefix}swipe-button-box")
                .padding(dimens.spacing.xxs)
                .fillMaxWidth()
                .onGloballyPositioned { trackWidthPx = it.size.width }
                .clipToBounds(),
        ) {
            // The handle's text, icon, description and spin flag are recomputed only when one of
            // these inputs changes.
            val ui = rememberSwipeUi(
                slideText = slideText,
                copyText = copyText,
                isGettingPasswordSuccessful = isGettingPasswordSuccessful,
                isDraggingCompleted = isDraggingCompleted,
                icon = icon,
                shouldResetSwipeState = shouldResetSwipeState,
            )

            // The lambda form of offset reads offsetPx when the handle is placed. A drag update
            // therefore moves the handle horizontally by the current pixel value.
            val handleModifier = Modifier
                .offset { IntOffset(offsetPx.toInt(), 0) }
                .onGloballyPositioned { handleWidthPx = it.size.width }
                .then(
                    if (isGettingPasswordSuccessful) {
                        // The handle becomes tappable only after success: a tap puts the password
                        // on the clipboard and shows copiedText as a short Toast.
                        Modifier.noRippleClickable {
                            clipboardManager.setText(AnnotatedString(password))
                            Toast.makeText(context, copiedText, Toast.LENGTH_SHORT).show()
                        }
                    } else Modifier
                )
                .zIndex(1f)
                .width(HANDLE_WIDTH)
                .height(HANDLE_HEIGHT)
                .clip(RoundedCornerShape(dimens.radius.l))
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            gradientStartColor,
                            gradientEndColor
                        )
                    )
                )

            // Dragging is enabled only while no password has arrived. The three callbacks, in
            // order, complete the swipe, mark the drag as started, and snap the handle back to 0
            // unless the swipe already completed, so a finished swipe keeps the handle at the far
            // end.
            Row(
                modifier = handleModifier
                    .then(
                        Modifier.swipeDragHandler(
                            !isGettingPasswordSuccessful,
                            trackWidthPx,
                            handleWidthPx,
                            isDraggingCompleted,
                            {
                                // The flag is set before the caller is notified, so the handle is
                                // already in the completed state if onSwipeToEnd changes any
                                // inputs.
                                isDraggingCompleted = true
                                onSwipeToEnd()
                            },
                            {
                                // Clearing a pending reset here keeps it from undoing the drag
                                // that is just starting.
                                shouldResetSwipeState = false
                                didDraggingStart = true
                            },
                            { if (!isDraggingCompleted) offsetPx = 0f },
                            offsetPx,
                            { newOffset -> offsetPx = newOffset },
                        )
                    )
                    .setId("${viewIdPrefix}swipe-button-row"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    dimens.spacing.s1,
                    Alignment.CenterHorizontally
                ),
            ) {
                // In the loading state the text is null, so only the spinning icon shows on the
                // handle.
                ui.text?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .setId("${viewIdPrefix}swipe-button-text"),
                        color = Color.White,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff
                    )
                }
                // The view id prefix is extended here, and SwipeIcon appends its own suffix to it
                // again.
                SwipeIcon(
                    modifier = Modifier,
                    isLoading = ui.isLoading,
                    iconSize = iconSize,
                    imageIcon = ui.iconRes,
                    contentDescription = ui.contentDescRes,
                    viewIdPrefix = "${viewIdPrefix}swipe-button-icon"
                )
            }
            // The hint is shown only while the control is idle or mid-drag. Once the swipe
            // completes or a password arrives, the text and its cover rectangle both disappear.
            SwipeStartOverlay(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                isVisible = !(isDraggingCompleted || isGettingPasswordSuccessful),
                startingText = startingText,
                viewIdPrefix = viewIdPrefix,
                offsetPx = offsetPx,
                handleWidthPx = handleWidthPx,
            )
        }
    }
}

@Composable
private fun SwipeStartOverlay(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    startingText: String,
    viewIdPrefix: String,
    offsetPx: Float,
    handleWidthPx: Int,
) {
    Row(
        modifier = modifier
            .setId("${viewIdPrefix}swipe-button-starting-text-row")
            .fillMaxWidth()
            .drawWithContent {
                drawContent()
                // The rectangle is drawn after the text, so it hides the text it overlaps. For
                // example, with offsetPx 100, a 330 px handle and a 900 px row, the first 430 px
                // are painted PaleGray. Any negative sum becomes 0, and anything past the row
                // width is clamped to the full width.
                if (isVisible) {
                    // Covers the part of the track the handle has already passed
                    val coveredWidth = (offsetPx + handleWidthPx).coerceIn(0f, size.width)
                    drawRect(
                        color = Color.PaleGray,
                        topLeft = Offset(0f, 0f),
                        size = Size(coveredWidth, size.height)
                    )
                }
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The row is right-aligned, so the hint stays at the far end, and the cover rectangle
        // grows toward it as the handle advances.
        if (isVisible) {
            Text(
                text = startingText,
                modifier = Modifier
                    .setId("${viewIdPrefix}swipe-button-starting-text")
                    .padding(end = dimens.spacing.m1),
                color = Color.BlackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff
            )
        }
    }
}

@Composable
private fun rememberSwipeUi(
    slideText: String,
    copyText: String,
    isGettingPasswordSuccessful: Boolean,
    isDraggingCompleted: Boolean,
    @DrawableRes icon: Int,
    shouldResetSwipeState: Boolean = false
): SwipeUi {
    // shouldResetSwipeState is a key so that the handle's look is recomputed as soon as a reset is
    // pending, before the reset effect clears isDraggingCompleted.
    return remember(isGettingPasswordSuccessful, isDraggingCompleted, icon, shouldResetSwipeState) {
        when {
            // The branches are checked in order, so success wins. If success and completion are
            // both true, the handle shows the copy text and icon.
            isGettingPasswordSuccessful ->
                SwipeUi(
                    text = copyText,
                    iconRes = R.drawable.ic_action_copy,
                    contentDescRes = R.string.content_description_swipe_success_copy_icon,
                    isLoading = false
                )

            // While a reset is pending, a completed drag already falls through to the default
            // slide look. That avoids a frame of loading icon during the reset.
            isDraggingCompleted && !shouldResetSwipeState ->
                SwipeUi(
                    text = null,
                    iconRes = R.drawable.ic_swipe_button_refresh,
                    contentDescRes = R.string.content_description_swipe_refresh_icon,
                    isLoading = true
                )

            else ->
                SwipeUi(
                    text = slideText,
                    iconRes = icon,
                    contentDescRes = R.string.content_description_swipe_button_icon,
                    isLoading = false
                )
        }
    }
}

@Composable
private fun SwipeIcon(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    iconSize: Dp,
    @DrawableRes
    imageIcon: Int,
    @StringRes
    contentDescription: Int,
    viewIdPrefix: String
) {
    // The transition runs whether or not the icon is loading. When isLoading is false, its value
    // is ignored and the rotation stays at 0.
    val infiniteTransition = rememberInfiniteTransition(label = "loading-rotation")
    // One full turn takes 900 ms at constant speed and then restarts from 0. For example, 450 ms
    // into a cycle the icon is at 180 degrees.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation-angle"
    )

    // Both resources are resolved on every composition from the ids chosen by rememberSwipeUi, so
    // switching to the copy or refresh icon takes effect right away.
    val painter = painterResource(id = imageIcon)
    val contentDesc = stringResource(id = contentDescription)

    Image(
        painter = painter,
        contentDescription = contentDesc,
        modifier = modifier
            .setId("${viewIdPrefix}swipe-button-icon")
            .size(iconSize)
            .rotate(if (isLoading) rotation else 0f),
        contentScale = ContentScale.Crop
    )
}

/**
 * The fixed handle size. Its pixel width is what handleWidthPx reports after layout, for example
 * 330 px at a density of 2.75.
 */
private val HANDLE_WIDTH = 120.dp
private val HANDLE_HEIGHT = 48.dp
