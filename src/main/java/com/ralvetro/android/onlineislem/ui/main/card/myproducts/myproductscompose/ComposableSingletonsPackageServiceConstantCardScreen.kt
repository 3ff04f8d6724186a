/*
 * Holds the two fixed composable slot lambdas for the card's no-package state: a placeholder image
 * and a button label, both taken from CMS keys through getCmsValueAsString. Their receiver types
 * show where each fits: a ColumnScope content block and a RowScope block, as used for button
 * content. The image source is passed to GlideImage as a lambda, so the CMS lookup runs when the
 * image model is requested. The image's content description comes from a string resource, not from
 * the CMS.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * As vals of an object, each lambda is created once and shared by every caller. The button text
 * uses a fixed 15sp size and 0.4sp letter spacing, while its line height and padding come from
 * theme dimens, so changing the theme affects only part of the layout.
 */
object ComposableSingletonsPackageServiceConstantCardScreenKt {

    // Card content shown when the user has no package: the CMS-provided placeholder image
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        GlideImage(
            imageModel = { getCmsValueAsString("redesign.no.package.image.url") },
            modifier = Modifier.wrapContentSize(),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_package_image),
                contentScale = ContentScale.Crop
            )
        )
    }

    // Button content shown when the user has no package: the CMS-provided button text
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = getCmsValueAsString("redesign.no.package.button.text"),
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.s2
            ),
            color = Color.blackApp,
            style = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = 0.4.sp,
                lineHeight = dimens.fontSize.xl
            )
        )
    }
}
