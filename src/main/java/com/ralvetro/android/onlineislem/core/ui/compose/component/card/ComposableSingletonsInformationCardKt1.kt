/*
 * Loading-state slot for a Glide image that ignores the Loading state it is given and fills the
 * enclosing box with a shimmer brush background.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

// Shimmer placeholder shown while the InformationCard image is loading.
val ComposableSingletonsInformationCardKt1: @Composable BoxScope.(GlideImageState.Loading) -> Unit =
@Composable {
    // fillMaxSize makes the shimmer cover the whole box the image occupies rather than wrapping to
    // zero size.
    Box(modifier = Modifier.fillMaxSize().background(shimmerBrush()))
}
