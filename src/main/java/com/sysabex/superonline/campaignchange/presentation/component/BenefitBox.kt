/*
 * Draws a white box with a thin grey rounded border that holds one remote image, for a plan
 * benefit. The caller's modifier sets the box size. The image is loaded with Glide and takes the
 * column's height through a weight, so the box needs a bounded height from outside.
 */
package com.sysabex.superonline.campaignchange.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.R

@Composable
fun BenefitBox(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    imageUrl: String? = null
) {
    // The caller's modifier comes before the background and border. Any padding the caller adds
    // therefore sits outside the white, rounded, one-dp frame rather than inside it.
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .background(Color.White)
            .border(
                width = 1.dp,
                color = Color.grey400,
                shape = RoundedCornerShape(dimens.radius.xxs)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The URL is read through a lambda. weight(1f) gives the image all the vertical space left
        // in the column after its own padding. ContentScale.Inside shrinks larger images to fit
        // but never enlarges smaller ones. Every box gets the same content description, whatever
        // image it shows.
        GlideImage(
            imageModel = { imageUrl },
            modifier =
                Modifier
                    .setId("$viewIdPrefix-image")
                    .padding(dimens.spacing.xxs)
                    .weight(1f),
            imageOptions =
                ImageOptions(
                    contentDescription = stringResource(R.string.content_description_sol_campaign_change_plan_benefit_box),
                    contentScale = ContentScale.Inside
                )
        )
    }
}
