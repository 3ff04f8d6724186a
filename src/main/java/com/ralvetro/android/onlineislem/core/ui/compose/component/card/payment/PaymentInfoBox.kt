/*
 * Lays out one line of payment information: an icon on the left, then a title stacked above a
 * description. The icon comes either from a remote URL loaded through Glide or from a local
 * drawable resource, depending on whether `iconUrl` is set. Both texts use the same font family,
 * weight and letter spacing. The title is grey and smaller, and the description is black and
 * larger, so the description reads as the main value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * `drawableResId` must always be a valid resource, even when `iconUrl` is given, because it is a
 * required parameter; it is only drawn when `iconUrl` is null. `viewId` is passed to `setId` on
 * the row.
 */
@Composable
fun PaymentInfoBox(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @DrawableRes drawableResId: Int,
    iconUrl: String? = null,
    viewId: String,
) {
    // The caller's modifier comes first in the chain, so the `setId` and full-width settings are
    // added after anything the caller supplies. `spacedBy` puts the gap only between the icon and
    // the text column, not at the outer edges.
    Row(
        modifier = modifier
            .setId(viewId)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        verticalAlignment = Alignment.Top
    ) {
        // A non-null URL wins even if it is an empty string. For example, `iconUrl = ""` still
        // takes the Glide branch, and the drawable is skipped.
        when {
            iconUrl != null -> {
                GlideImage(
                    imageModel = { iconUrl },
                    modifier = Modifier.size(dimens.size.xl),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_content_icon)
                    )
                )
            }

            else -> {
                // Both branches size the icon to `dimens.size.xl`, so the row's layout stays the
                // same whichever icon source is used.
                Image(
                    painter = painterResource(drawableResId),
                    contentDescription = stringResource(R.string.content_description_image),
                    modifier = Modifier.size(dimens.size.xl)
                )
            }
        }
        // With the row's `Alignment.Top`, the top of the title lines up with the top of the icon,
        // not with its centre.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text's line height is one size step above its font size: `m1` uses `l2`, and
            // `l1` below uses `xl`.
            Text(
                text = title,
                color = Color.C_FF8E9FAD,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            Text(
                text = description,
                color = Color.blackApp,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl
            )
        }
    }
}
