/*
 * Shows a popup list that the caller controls: this function never changes `expanded` itself and
 * only reports events back through two callbacks. While expanded, a transparent full-size backdrop
 * catches outside taps, and a bordered, shadowed column draws `itemCount` rows rendered by `item`.
 * A row tap sends its index to `onItemClick`. An outside tap, or the lifecycle owner leaving
 * RESUMED, calls `onDismissRequest`.
 */
package com.sysabex.cpandroidsdk.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sysabex.cpandroidsdk.R

/**
 * The caller's `modifier` goes on the full-size backdrop Box, not on the list column.
 */
@Composable
fun CBDropdown(
    modifier: Modifier = Modifier,
    itemCount: Int,
    expanded: Boolean,
    onItemClick: (Int) -> Unit,
    onDismissRequest: () -> Unit,
    item: @Composable (Int) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Collecting the state flow makes a lifecycle change, such as pausing, recompose this function
    // so that the resumed check below runs again.
    val currentState by lifecycle.currentStateFlow.collectAsState()
    val isLifecycleResumed =
        currentState.isAtLeast(Lifecycle.State.RESUMED)

    // Shadow, background and border all use this one shape, so their rounded corners line up.
    val shape = RoundedCornerShape(8.dp)
    // Dismiss the dropdown once the owner is no longer resumed
    if (!isLifecycleResumed) onDismissRequest()

    if (expanded) {
        Popup {
            // Pairing this source with `indication = null` means a backdrop tap shows no ripple.
            val ripple = remember { MutableInteractionSource() }
            // Tapping anywhere outside the list dismisses the dropdown
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = ripple,
                        indication = null,
                        onClick = onDismissRequest
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The list sits 4dp right and 48dp down from the backdrop's top-left corner and is
                // at most 275dp wide.
                Column(
                    modifier = Modifier
                        .offset(
                            x = 4.dp,
                            y = 48.dp
                        )
                        .shadow(elevation = 4.dp, shape = shape)
                        .background(
                            color = colorResource(R.color.white),
                            shape = shape
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.neutral5_500),
                            shape = shape
                        )
                        .widthIn(max = 275.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Dividers go only between rows, so 3 items give 2 dividers, and an
                    // `itemCount` of 0 leaves an empty column.
                    repeat(itemCount) { index ->
                        if (index != 0) HorizontalDivider()
                        // A row tap does not dismiss the list: the caller must set `expanded` to
                        // false itself.
                        Box(modifier = Modifier.clickable { onItemClick(index) }, contentAlignment = Alignment.Center) { item(index) }
                    }
                }
            }
        }
    }
}
