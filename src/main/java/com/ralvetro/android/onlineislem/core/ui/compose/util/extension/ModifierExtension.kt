/*
 * Compose Modifier extensions: a test tag exposed as a resource id, click and combined-click
 * wrappers that can drop the ripple or add nothing, a horizontal drag handler for a handle inside
 * a track, and a one-shot callback when enough of a node is on screen. The click and visibility
 * helpers use composed, so each call site keeps its own remembered interaction source or trigger
 * flag. swipeDragHandler is itself composable and does not own the offset: the caller stores each
 * clamped value and passes it back on recomposition.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)

package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.compose.foundation.LocalIndication
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.getValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

fun Modifier.setId(id: String): Modifier = this.then(
    Modifier
        .testTag(id)
        .semantics(mergeDescendants = false) {
            // Lets UI automation tools find the test tag as a resource id.
            testTagsAsResourceId = true
        }
)

/**
 * When onClick is null, no clickable is added at all, so the node takes no taps and shows no
 * indication.
 */
fun Modifier.tClickable(
    enabled: Boolean = true,
    isRippleEffectEnable: Boolean = true,
    onClick: (() -> Unit)? = null
) = composed(
    factory = {
        val modifier = if (onClick == null) {
            null
        } else {
            // Each composed call site remembers its own interaction source, and the wrapped
            // handler is rebuilt only when onClick changes.
            Modifier.clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = if (isRippleEffectEnable) {
                    LocalIndication.current
                } else {
                    null
                },
                enabled = enabled,
                onClick = remember(onClick) { { onClick() } },
            )
        }

        this.then(modifier ?: Modifier)
    }
)

/** A click without ripple; with no onClick it only takes the taps, so they don't reach what lies below. */
fun Modifier.noRippleClickable(onClick: () -> Unit = {}): Modifier =
    tClickable(isRippleEffectEnable = false, onClick = onClick)

/**
 * With all three callbacks null the receiver is returned unchanged; otherwise absent long and
 * double clicks are passed as null, and a missing onClick becomes a no-op.
 */
fun Modifier.tCombinedClickable(
    enabled: Boolean = true,
    isRippleEffectEnable: Boolean,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null
) = composed(
    factory = {
        val modifier =
            if (onClick == null && onLongClick == null && onDoubleClick == null) {
                Modifier
            } else {
                Modifier
                    .combinedClickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = if (isRippleEffectEnable) {
                            LocalIndication.current
                        } else {
                            null
                        },
                        enabled = enabled,
                        onLongClick = remember(onLongClick) { onLongClick?.let { { it() } } },
                        onDoubleClick = remember(onDoubleClick) { onDoubleClick?.let { { it() } } },
                        onClick = remember(onClick) { { onClick?.invoke() } }
                    )
            }

        this.then(modifier)
    }
)

@Composable
fun Modifier.swipeDragHandler(
    enabled: Boolean,
    trackWidthPx: Int,
    handleWidthPx: Int,
    isDraggingCompleted: Boolean,
    onDraggingCompleted: () -> Unit,
    onDragStart: () -> Unit,
    onDragEndOrCancel: () -> Unit,
    offsetPx: Float,
    updateOffset: (Float) -> Unit,
): Modifier {
    // A disabled handler attaches no pointer input, so drags pass through.
    if (!enabled) return this

    // The gesture coroutine is keyed only on the widths, so these updated states let it read the
    // latest callbacks, flag and offset without restarting.
    val onDraggingCompleted by rememberUpdatedState(onDraggingCompleted)
    val onDragStart by rememberUpdatedState(onDragStart)
    val onDragEndOrCancel by rememberUpdatedState(onDragEndOrCancel)
    val isDraggingCompleted by rememberUpdatedState(isDraggingCompleted)
    val onUpdateOffset by rememberUpdatedState(updateOffset)
    val offsetPx by rememberUpdatedState(offsetPx)

    // Changing the track or handle width restarts drag detection.
    return pointerInput(
        trackWidthPx,
        handleWidthPx,
    ) {
        // Example: track 300 px, handle 60 px, so maxOffset is 240; offset 230 plus a drag of 20
        // clamps to 240, which is at least 239.5, so onDraggingCompleted fires if not already
        // completed. A handle wider than the track gives maxOffset 0.
        detectHorizontalDragGestures(
            onDragStart = { _ -> onDragStart() },
            onDragEnd = { onDragEndOrCancel() },
            onDragCancel = { onDragEndOrCancel() },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()

                val maxOffset = (trackWidthPx - handleWidthPx).coerceAtLeast(0).toFloat()
                val newOffset = (offsetPx + dragAmount).coerceIn(0f, maxOffset)

                onUpdateOffset(newOffset)

                // Within half a pixel of the end counts as fully dragged
                if (newOffset >= maxOffset - 0.5f && !isDraggingCompleted) {
                    onDraggingCompleted()
                }
            },
        )
    }
}

/**
 * Calls onVisible once per key, when the share of the node's height inside the screen's vertical
 * range reaches threshold.
 */
fun Modifier.onVisibleOnce(
    key: Any,
    threshold: Float = 0.5f,
    onVisible: () -> Unit,
): Modifier = composed {
    // Screen height in pixels, from the configuration's dp height and the current density.
    val screenHeightPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }
    // Keyed on key, so a new key starts a fresh flag and allows one more trigger.
    val alreadyTriggered = remember(key) { mutableStateOf(false) }

    val handleGloballyPositioned = remember(alreadyTriggered, screenHeightPx, threshold, onVisible) {
        { coordinates: LayoutCoordinates ->
            if (!alreadyTriggered.value) {
                // Example: a 200 px tall node with top at -120 has 80 px visible, a ratio of 0.4,
                // below the default 0.5.
                val bounds = coordinates.boundsInWindow()
                val visibleTop = bounds.top.coerceAtLeast(0f)
                val visibleBottom = bounds.bottom.coerceAtMost(screenHeightPx)
                val visibleHeight = (visibleBottom - visibleTop).coerceAtLeast(0f)

                // A zero-height node gives 0/0, which is NaN and never reaches threshold.
                val visibleRatio = visibleHeight / bounds.height

                if (visibleRatio >= threshold) {
                    // Set before the callback so later layout passes skip the check.
                    alreadyTriggered.value = true
                    onVisible()
                }
            }
        }
    }

    this.then(
        Modifier
            .onGloballyPositioned(handleGloballyPositioned)
    )
}
