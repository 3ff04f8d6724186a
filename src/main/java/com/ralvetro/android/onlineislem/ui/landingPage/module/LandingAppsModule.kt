package com.ralvetro.android.onlineislem.ui.landingPage.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

// Shimmer placeholder shown while a Glide image is loading
internal val PlaceholderState: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
  Spacer(
    Modifier
      .fillMaxSize()
      .background(brush = shimmerBrush())
  )
}
