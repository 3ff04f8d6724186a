/*
 * Shows a remote benefit image centered in a white, rounded, grey-bordered box whose height
 * follows its width at a 17:14 ratio. The caller's modifier comes first in the chain, so its width
 * constraints feed the aspect ratio, and viewId is passed to setId last.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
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
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun BenefitBox(
    viewId: String,
    benefitImageUrl: String,
    modifier: Modifier = Modifier
) {
    // With a 17/14 ratio, a box 170dp wide becomes 140dp tall. The background and the border use
    // the same corner shape so that the fill follows the outline.
    Box(
        modifier = modifier
            .aspectRatio(17f / 14f)
            .background(Color.White, RoundedCornerShape(dimens.radius.xxs))
            .border(1.dp, Color.grey400, RoundedCornerShape(dimens.radius.xxs))
            .setId(viewId),
        contentAlignment = Alignment.Center
    ) {
        // The image area stays at dimens.size.xxl by 45dp whatever the box size, and Fit scales
        // the image to lie wholly inside it while keeping its proportions.
        GlideImage(
            imageModel = {
                benefitImageUrl
            },
            modifier = Modifier.size(dimens.size.xxl, 45.dp),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_benefit_icon),
                contentScale = ContentScale.Fit
            ),
        )
    }
}
