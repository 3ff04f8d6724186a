/*
 * Shows a floating button that scrolls a lazy list back to its first item, but only while the list
 * is scrolled past that item. One effect watches the first visible index to toggle visibility. A
 * tap sets a request flag, and a second effect keyed on that flag runs the scroll animation and
 * then clears the flag.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.R
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun ScrollToTopButton(scrollState: LazyListState, modifier: Modifier = Modifier) {
    // Starts hidden, so nothing appears until the flow first reports an index above zero.
    var showButton: Boolean by remember { mutableStateOf(value = false) }
    val idPrefix: String by remember { mutableStateOf(value = "scroll-to-top-button-") }
    val firstVisibleItemIndex = scrollState.firstVisibleItemIndex
    // The snapshotFlow also tracks scroll changes between recompositions. For example, index 3
    // shows the button and index 0 hides it.
    LaunchedEffect(firstVisibleItemIndex) {
        snapshotFlow { scrollState.firstVisibleItemIndex }
            .collect { index ->
                showButton = index > 0
            }
    }
    // Works as a one-shot request: while it is already true, further taps change nothing.
    var animateToTop: Boolean by remember { mutableStateOf(value = false) }
    // Scrolls back to the first item when requested, then clears the request
    LaunchedEffect(animateToTop) {
        if (animateToTop) {
            try {
                scrollState.animateScrollToItem(index = 0)
            } finally {
                // Reset once the animation finishes or is interrupted, which lets the next tap
                // trigger another scroll.
                animateToTop = false
            }
        }
    }
    // The animation effect sits outside this branch, so hiding the button at index 0 does not
    // cancel the scroll.
    if (showButton) {
        FloatingActionButton(
            onClick = { animateToTop = true },
            modifier = modifier
                .padding(top = dimens.spacing.m1)
                .setId(idPrefix + "fab-button"),
            backgroundColor = Color.primary
        ) {
            Icon(
                painter = painterResource(R.drawable.arrow_top),
                tint = Color.White,
                contentDescription = null
            )
        }
    }
}
