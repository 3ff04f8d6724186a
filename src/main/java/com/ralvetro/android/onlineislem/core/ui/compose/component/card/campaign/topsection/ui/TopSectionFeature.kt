/*
 * Draws one feature slot of a campaign card's top section and picks one of three layouts from the
 * subtype of FeatureUiModel. TopSectionFeature is the public entry point. It copies the model's
 * fields into the shape the chosen private composable takes, then passes along the caller's
 * modifier and the model id. Each private composable tags its root with that id through setId and
 * gives every child an id made of the root id plus a suffix. All text is white, limited to one
 * line and ellipsized, in the greyCliff font family. Icons load through GlideImage and are tinted
 * white.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.MiddleFeatureGroupUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier goes only to the root of the chosen layout. Children build their own
 * modifiers from scratch, so caller padding or size never reaches the icon or text.
 */
@Composable
fun TopSectionFeature(
    model: FeatureUiModel,
    modifier: Modifier = Modifier
) {
    // The branch is chosen by runtime type. Any subtype other than Single, Middle and OnlyText
    // falls to else, emits nothing and takes no layout space, and the modifier is unused in that
    // case. The OnlyText branch passes a new OnlyText built from the same id, title, middleText
    // and bottomText.
    when (model) {
        is FeatureUiModel.Single -> FeatureCell(
            modifier = modifier,
            viewId = model.id,
            item = FeatureItem(
                iconUrl = model.iconUrl,
                title = model.title,
                subtitle = model.subtitle
            )
        )

        is FeatureUiModel.Middle -> MiddleFeatureGroup(
            modifier = modifier,
            viewId = model.id,
            model = MiddleFeatureGroupUiModel(
                iconUrl = model.iconUrl,
                leftValues = model.leftValues,
                rightValues = model.rightValues
            )
        )

        is FeatureUiModel.OnlyText -> OnlyTextFeatureGroup(
            modifier = modifier,
            viewId = model.id,
            text = FeatureUiModel.OnlyText(
                id = model.id,
                title = model.title,
                middleText = model.middleText,
                bottomText = model.bottomText
            )
        )

        else -> {}
    }

}

/**
 * Draws a single feature as an icon over a bold title and a medium-weight subtitle, centered both
 * ways inside a fixed box.
 */
@Composable
private fun FeatureCell(
    viewId: String,
    item: FeatureItem,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first, so setId and the fixed size are added after anything the
    // caller chained. Because the box is 85.dp wide with a height of dimens.size.xxxxl, a long
    // title is cut with an ellipsis at that width rather than widening the cell.
    Column(
        modifier = modifier
            .setId(viewId)
            .size(
                width = 85.dp,
                height = dimens.size.xxxxl
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // GlideImage receives the URL through a lambda. ColorFilter.tint(Color.White) recolours
        // every opaque pixel of the icon white, whatever colours the source image has.
        GlideImage(
            imageModel = { item.iconUrl },
            modifier = Modifier
                .size(dimens.size.m2)
                .setId("$viewId-image"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(id = R.string.content_description_feature_icon),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
        )
        // Child ids come from the root id, so a viewId of "f1" gives "f1-image", "f1-title" and
        // "f1-subtitle".
        Text(
            modifier = Modifier.setId("$viewId-title"),
            text = item.title,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier.setId("$viewId-subtitle"),
            text = item.subtitle,
            fontSize = dimens.fontSize.s3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws an icon above two side-by-side columns of values. Precondition: leftValues and rightValues
 * must each hold at least one element, since first() throws NoSuchElementException on an empty
 * list. Only indices 0 and 1 are drawn, and any further elements are ignored.
 */
@Composable
private fun MiddleFeatureGroup(
    viewId: String,
    model: MiddleFeatureGroupUiModel,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.setId(viewId),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GlideImage(
            imageModel = { model.iconUrl },
            modifier = Modifier
                .size(dimens.size.m2)
                .setId("$viewId-image"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(id = R.string.content_description_feature_icon),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White)
            )
        )
        // Arrangement.Start with Alignment.Top keeps both value columns aligned at their top
        // lines, even when only one column has a second line.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end padding of dimens.spacing.xxs is the only gap between the left and right
            // columns.
            Column(
                modifier = Modifier.padding(end = dimens.spacing.xxs),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Index 0 is the large bold line, drawn at the same size and weight as a single
                // cell's title.
                Text(
                    modifier = Modifier.setId("$viewId-topValue-0"),
                    text = model.leftValues.first(),
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The second line appears only when the list has two or more entries. For example,
                // listOf("10", "GB") shows "10" over "GB", while listOf("10") shows only "10".
                if (model.leftValues.size > 1)
                    Text(
                        modifier = Modifier.setId("$viewId-title-1"),
                        text = model.leftValues[1],
                        fontSize = dimens.fontSize.s3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
            }
            // Mirrors the left column using rightValues, but has no end padding because it is the
            // last child of the row.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.setId("$viewId-topValue-0"),
                    text = model.rightValues.first(),
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Uses the same size check as the left column, applied to rightValues.
                if (model.rightValues.size > 1)
                    Text(
                        modifier = Modifier.setId("$viewId-title-1"),
                        text = model.rightValues[1],
                        fontSize = dimens.fontSize.s3,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
            }

        }
    }

}

/**
 * Draws three stacked text lines with no icon. Title and middle text are bold at fontSize.m3, and
 * the bottom text is medium weight at fontSize.s3.
 */
@Composable
private fun OnlyTextFeatureGroup(
    viewId: String,
    text: FeatureUiModel.OnlyText,
    modifier: Modifier = Modifier,
) {
    // wrapContentWidth sizes the column to its widest line instead of the width the parent offers.
    // It comes before setId, after the caller's modifier.
    Column(
        modifier = modifier
            .wrapContentWidth()
            .setId(viewId),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.setId("$viewId-title"),
            text = text.title,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            modifier = Modifier.setId("$viewId-middle-text"),
            text = text.middleText,
            fontSize = dimens.fontSize.m3,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The bottom line uses the smaller s3 size, matching the subtitle of a single cell.
        Text(
            modifier = Modifier.setId("$viewId-bottom-text"),
            text = text.bottomText,
            fontSize = dimens.fontSize.s3,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
