/*
 * Failure slot for a Glide image load that marks the load as failed in shared state and shows the
 * default profile icon instead, clipped to a circle and tinted with the given color.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.skydoves.landscapist.glide.GlideImageState
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class ProfileImageFailureContent(
    private val isLoadedWithSuccessfully: MutableState<Boolean>,
    private val backgroundColor: Int,
    private val prefixIdState: MutableState<String>
) : @Composable (BoxScope, GlideImageState.Failure) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, failure: GlideImageState.Failure) {
        // The shared flag is set during composition so the caller can react to the failure, and it
        // stays false until other code sets it again.
        isLoadedWithSuccessfully.value = false

        Icon(
            painter = painterResource(id = R.drawable.ic_default_profile_image),
            contentDescription = stringResource(id = R.string.content_description_image),
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .setId(prefixIdState.value + "profile-image-downloading-error-state"),
            tint = Color(backgroundColor)
        )
    }
}
