/*
 * Draws a full-width white card with rounded corners that shows an image and lays a primary button
 * over its bottom edge. The view model's state flow is collected with lifecycle awareness, so the
 * image and button text follow each state update. A click hands the current button URL to the
 * caller.
 */
package com.ralvetro.android.onlineislem.ui.main.card.nonlogin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

@Composable
fun NonSysabexScreen(
    model: NonSysabexViewModel = hiltViewModel(),
    onButtonClick: (String) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the default state renders until
    // the view model publishes new values.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Padding comes first, so both the white fill and the clip start inset from the sides.
    // Background and clip share one shape, so the image corners are cut to match the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.spacing.m1)
            .background(color = Color.White, RoundedCornerShape(dimens.radius.l))
            .clip(RoundedCornerShape(dimens.radius.l)),
        contentAlignment = Alignment.TopStart
    ) {

        // The lambda is read on recomposition, so the image updates once a new URL arrives. The
        // placeholder applies only in previews.
        GlideImage(
            imageModel = { uiState.imageUrl },
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillWidth
            ),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            previewPlaceholder = painterResource(R.drawable.ic_add_account_sysabex)
        )
        // Box draws its children in order, so this button sits over the image, aligned to its
        // bottom.
        TButton(
            text = uiState.buttonText,
            style = TButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.l
                )
                .align(Alignment.BottomCenter),
        ) {
            // The URL is read when the click happens, so it is whatever value is loaded at that
            // moment.
            onButtonClick(uiState.buttonUrl)
        }
    }
}
