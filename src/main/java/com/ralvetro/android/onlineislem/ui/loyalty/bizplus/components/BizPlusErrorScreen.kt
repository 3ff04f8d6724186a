/*
 * Renders the BizPlus loyalty error state as a vertically scrolling page: a subscription error
 * card at the top, then one error card for each category. BizPlusErrorScreen owns the scroll state
 * and the "ui-loyalty-bizplus" id base. It passes that base down as viewIdPrefix, so both child
 * composables build their setId tags from the same prefix. The children have no scroll of their
 * own and are laid out as the parent Column's items, in the order the parent calls them.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry composable that wires the screen-level texts and image URLs to the two sections. With the
 * default empty categories, only the subscription section and the bottom spacer are drawn.
 * subscriptionDetailsTitle is non-null here, so the optional title header of the subscription
 * section is always shown from this path.
 */
@Composable
fun BizPlusErrorScreen(
    modifier: Modifier = Modifier,
    subscriptionDetailsTitle: String,
    errorTitle: String,
    errorImageUrl: String,
    errorDescription: String,
    subscriptionDetailsErrorImageUrl: String,
    subscriptionDetailsErrorText: String,
    categories: ImmutableList<String> = persistentListOf(),
) {
    // Prefix for every setId tag under this screen, with suffixes appended, for example
    // "ui-loyalty-bizplus-error-layout"; remember keeps the same instance across recompositions.
    val uiBaseId = remember { "ui-loyalty-bizplus" }
    // Remembered so the scroll position survives recomposition; it is attached to the Column below
    // through verticalScroll.
    val scrollState = rememberScrollState()

    // The horizontal padding comes before verticalScroll in the chain, so the scrolling content
    // sits inside the padded width rather than the padding scrolling with it.
    Column(
        modifier = modifier
            .setId("$uiBaseId-error-layout")
            .padding(horizontal = (dimens.spacing.m1))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This emits its optional title Text and its Card as separate siblings, so they stack
        // directly as items of this Column.
        BizPlusSubscriptionError(
            viewIdPrefix = uiBaseId,
            subscriptionDetailsTitle = subscriptionDetailsTitle,
            subscriptionDetailsErrorImageUrl = subscriptionDetailsErrorImageUrl,
            subscriptionDetailsErrorText = subscriptionDetailsErrorText
        )

        // Each category adds a header and a card below the subscription card; an empty list adds
        // nothing.
        GiftBoxBizPlusCategoryError(
            viewIdPrefix = uiBaseId,
            errorTitle = errorTitle,
            errorImageUrl = errorImageUrl,
            errorDescription = errorDescription,
            categories = categories
        )

        // Trailing space, so the last card does not end flush with the bottom of the scroll
        // content.
        Spacer(modifier = Modifier.height(dimens.spacing.m1))
    }
}

/**
 * Draws one header and one error card per category; only the header text changes between
 * iterations. The error image, title and description are the same for every category. The modifier
 * parameter applies only to the outer Column, not to the individual cards.
 */
@Composable
fun GiftBoxBizPlusCategoryError(
    modifier: Modifier = Modifier,
    viewIdPrefix: String, errorTitle: String,
    errorImageUrl: String,
    errorDescription: String,
    categories: ImmutableList<String>
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One header and error card per category
        categories.forEach { category ->
            val categoryNameUpperCase = category.uppercase()

            // Kotlin's uppercase() is locale-invariant, so "gifts" always becomes "GIFTS" whatever
            // the device language. These setId values are identical on every iteration, so looking
            // one up matches one node per category.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-error-category-text")
                    .padding(
                        start = dimens.spacing.xs,
                        top = dimens.spacing.l,
                        bottom = dimens.spacing.m1
                    ),
                text = categoryNameUpperCase,
                lineHeight = dimens.fontSize.xl,
                letterSpacing = dimens.letterSpacing.l,
                fontFamily = greyCliff,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                color = Color.c_FF99A6C0
            )

            // The rounded shape is passed to both shadow and Card so the drawn shadow follows the
            // same corners as the card surface.
            Card(
                modifier = Modifier
                    .setId("$viewIdPrefix-error-category-card")
                    .shadow(
                        elevation = dimens.spacing.xxs,
                        shape = RoundedCornerShape(dimens.radius.s2)
                    ),
                shape = RoundedCornerShape(dimens.radius.s2),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // fillMaxWidth makes the card span the available width, which is what lets
                // CenterHorizontally actually centre the image and texts. The 36.dp bottom padding
                // gives space under the description.
                Column(
                    modifier = Modifier
                        .setId("$viewIdPrefix-error-category-column")
                        .fillMaxWidth()
                        .padding(bottom = 36.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // The model lambda returns the URL for Landscapist to load. previewPlaceholder
                    // is the painter used in Compose previews, where no network image is fetched.
                    GlideImage(
                        imageModel = { errorImageUrl },
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(id = R.string.content_description_gifts_not_loaded)
                        ),
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-image")
                            .padding(
                                top = dimens.spacing.l,
                                bottom = dimens.spacing.m1
                            )
                            .size(dimens.spacing.xxl),
                        previewPlaceholder = painterResource(id = R.drawable.ic_info_error_empty),
                    )
                    // fillMaxWidth together with TextAlign.Center centres titles that wrap onto
                    // several lines, not just single lines.
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-title-text")
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.m1),
                        text = errorTitle,
                        lineHeight = dimens.fontSize.xl,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        fontFamily = greyCliff,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        color = Color.blackApp,
                        textAlign = TextAlign.Center,
                    )
                    // The gap between title and description uses a size token rather than a
                    // spacing token.
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                    // Same width and alignment setup as the title, but with a smaller size and
                    // Medium weight so it reads as secondary text.
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-error-description-text")
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.m1),
                        text = errorDescription,
                        lineHeight = dimens.fontSize.xl,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        fontFamily = greyCliff,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        color = Color.blackApp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Subscription section: an optional title followed by a horizontal card with an image on the left
 * and text on the right. A null title skips the header entirely. The modifier parameter is applied
 * to the Card, not to the title.
 */
@Composable
fun BizPlusSubscriptionError(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    subscriptionDetailsTitle: String? = null,
    subscriptionDetailsErrorImageUrl: String,
    subscriptionDetailsErrorText: String,
) {

    // Only null hides the header; an empty string still lays out a Text with its start, top and
    // bottom padding.
    subscriptionDetailsTitle?.let {
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-subscription-details-title-text")
                .padding(start = dimens.spacing.m1, top = dimens.spacing.l, bottom = dimens.spacing.m1),
            text = it,
            lineHeight = dimens.fontSize.xl,
            letterSpacing = dimens.letterSpacing.l,
            fontFamily = greyCliff,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            color = Color.c_FF99A6C0
        )
    }

    // No width is set, so this card wraps its Row content instead of filling the width like the
    // category cards do.
    Card(
        modifier = modifier
            .setId("$viewIdPrefix-subscription-error-card")
            .shadow(
                elevation = dimens.spacing.xxs,
                shape = RoundedCornerShape(dimens.radius.s2)
            ),
        shape = RoundedCornerShape(dimens.radius.s2),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {

        // CenterVertically keeps the image and the text aligned on the same centre line when the
        // text is shorter or taller than the image.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {


            // The image is a fixed 120.dp square inside its padding. ContentScale.Fit keeps the
            // whole image visible within that square, scaling it without cropping.
            GlideImage(
                imageModel = { subscriptionDetailsErrorImageUrl },
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_detail_package_not_loaded),
                    contentScale = ContentScale.Fit,
                ),
                previewPlaceholder = painterResource(id = R.drawable.ic_error),
                modifier = Modifier
                    .setId("$viewIdPrefix-subscription-error-image")
                    .padding(
                        horizontal = dimens.spacing.l,
                        vertical = dimens.spacing.m1
                    )
                    .size(120.dp),
            )

            // Measured after the fixed-size image, so long error text wraps within the remaining
            // row width; the end padding keeps it off the card edge.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-subscription-error-text")
                    .padding(end = dimens.spacing.m1),
                text = subscriptionDetailsErrorText,
                lineHeight = dimens.fontSize.l2,
                fontFamily = greyCliff,
                fontSize = dimens.fontSize.m2,
                fontWeight = FontWeight.Bold,
                color = Color.blackApp
            )
        }
    }
}
