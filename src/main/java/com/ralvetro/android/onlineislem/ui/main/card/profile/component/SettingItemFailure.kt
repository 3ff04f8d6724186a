/*
 * Draws the local ic_profile drawable, filling the enclosing box, in place of an image that Glide
 * failed to load. The failure state it receives is ignored.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.R

/**
 * Its type is a BoxScope extension taking GlideImageState.Failure, so it can be passed straight
 * into a Glide image's failure slot.
 */
internal val SettingItemFailure: @Composable
    BoxScope.(GlideImageState.Failure) -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_profile),
        contentDescription = stringResource(id = R.string.content_description_image),
        modifier = Modifier
            .fillMaxSize()
    )
}
