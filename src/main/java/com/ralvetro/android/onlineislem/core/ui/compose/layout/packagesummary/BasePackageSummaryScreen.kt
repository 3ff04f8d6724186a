/*
 * Builds a package summary screen inside a ConstraintLayout scope. A scrolling list of
 * title/description rows and info notes sits between a top bar supplied by the caller and a bottom
 * block. The bottom block holds an optional fixed note, a price breakdown and a primary action
 * button. BasePackageSummaryScreen links the list's top to the top bar's bottom and the list's
 * bottom to the bottom block's top, so the list takes whatever height is left. PackageSummaryRow
 * and InfoRow draw the list items, and every element gets a test id built from viewIdPrefix plus a
 * section name and index. summaryScreenUIModel returns a fixed sample model.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * It is an extension on ConstraintLayoutScope, so it must be called inside a ConstraintLayout, and
 * topBarRef must be a reference created in that same scope. Otherwise the top link has nothing to
 * attach to.
 */
@Composable
fun ConstraintLayoutScope.BasePackageSummaryScreen(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "base-package-summary",
    backgroundColor: Color = Color.PaleGray,
    topBarRef: ConstrainedLayoutReference,
    uiModel: PackageSummaryScreenUIModel,
    defaultMargin: Dp = dimens.spacing.m2,
    priceDetails: ImmutableList<PriceDetailInfo>,
    bottomButtonText: String,
    onBottomButtonClick: () -> Unit = {},
) {
    // This gap is subtracted from the list's top padding and added back as each row's top padding,
    // so the first row still starts defaultMargin below the top bar. For example, with a
    // defaultMargin of 16.dp and an s1 of 8.dp, the list pads 8.dp and the row adds 8.dp.
    // defaultMargin must be at least s1, because Compose padding rejects negative values.
    val rowTopPadding = dimens.spacing.s1
    val (lazyListRef, bottomConstraintLayoutRef) = createRefs()
    // The caller's modifier is applied only to the list, not to the bottom block.
    val lazyColumnModifier = modifier
        .fillMaxSize()
        .padding(start = defaultMargin, end = defaultMargin, top = defaultMargin - rowTopPadding)
        .background(backgroundColor)
        .constrainAs(lazyListRef) {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomConstraintLayoutRef.top)
            // fillToConstraints sets the height to exactly the span between the top bar and the
            // bottom block, overriding the height from fillMaxSize. The list then scrolls instead
            // of running under the bottom block.
            height = Dimension.fillToConstraints
        }

    LazyColumn(
        modifier = lazyColumnModifier,  // Use the defined modifier here
    ) {
        // A row with an empty description is dropped together with its divider, but it still uses
        // up its index. If only rows 0 and 2 have text, their ids are "-row-0" and "-row-2".
        itemsIndexed(uiModel.rows) { rowIndex, item ->
            if (item.desc.isNotEmpty()) {
                PackageSummaryRow(
                    viewIdPrefix = "$viewIdPrefix-row-$rowIndex",
                    model = item,
                    backgroundColor = backgroundColor,
                    rowTopPadding = rowTopPadding,
                )

                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = dimens.spacing.s1)
                        .setId("$viewIdPrefix-divider-$rowIndex"),
                    thickness = 1.dp,
                    color = Color.Grey400,
                )
            }
        }

        // The spacers and notes are emitted only when there is at least one note, so an empty list
        // adds no extra space at the end.
        if (uiModel.infoTexts.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(dimens.spacing.m2))
            }

            itemsIndexed(uiModel.infoTexts) { infoTextIndex, eventText ->
                InfoRow(
                    text = eventText,
                    backgroundColor = backgroundColor,
                    viewIdPrefix = "$viewIdPrefix-info-$infoTextIndex",
                )

                HorizontalDivider(
                    modifier = Modifier
                        .padding(top = dimens.spacing.m2)
                        .setId("$viewIdPrefix-divider-$infoTextIndex"),
                    thickness = 1.dp,
                    color = Color.Grey400,
                )
            }

            item {
                Spacer(modifier = Modifier.height(dimens.spacing.s1))
            }
        }
    }

    // This block is pinned to the parent's bottom and wraps its content. Its top edge is the
    // anchor for the list's bottom, so a taller block shrinks the list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .constrainAs(bottomConstraintLayoutRef) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This note is shown only when staticInfoText is non-null. Unlike the list notes, it stays
        // fixed above the card and does not scroll.
        uiModel.staticInfoText?.let { staticInfoText ->
            InfoRow(
                text = staticInfoText,
                backgroundColor = backgroundColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = defaultMargin, end = defaultMargin, bottom = dimens.spacing.s1),
                viewIdPrefix = "$viewIdPrefix-static-info-row",
            )
        }

        // The card has a fixed height of 82.dp, so the price details and the button must fit
        // within it.
        BottomActionCard(
            modifier = Modifier.fillMaxWidth(),
            cardElevation = dimens.elevation.m,
            cardHeight = 82.dp,
            cardPaddingValues = PaddingValues(horizontal = dimens.spacing.m2, vertical = dimens.spacing.s1),
        ) {
            // The weights split the card's space 1.64 to 1.84, giving the price details about 47%
            // (1.64 / 3.48) and the button about 53%.
            PriceDetailsContainer(
                modifier = Modifier
                    .weight(1.64f)
                    .wrapContentHeight(),
                viewIdPrefix = "$viewIdPrefix-price-details-container",
                priceDetails = priceDetails,
            )

            // The button fills the card's height minus 7.dp above and below. onBottomButtonClick
            // defaults to a no-op, so a tap does nothing unless the caller supplies a handler.
            TButton(
                modifier = Modifier
                    .padding(vertical = 7.dp)
                    .fillMaxHeight()
                    .weight(1.84f),
                text = bottomButtonText,
                style = TButtonStyle.PRIMARY,
                onClick = { onBottomButtonClick() },
            )
        }
    }
}

/**
 * Stacks a grey title over a darker description. The description is cut off with an ellipsis after
 * model.maxLine lines. An optional primary-coloured tappable text can follow.
 */
@Composable
private fun PackageSummaryRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    model: PackageSummaryRowUIModel,
    backgroundColor: Color,
    rowTopPadding: Dp,
) {
    // Padding comes before background here, so the top gap is left unpainted and shows the list's
    // background behind it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = rowTopPadding)
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.setId("$viewIdPrefix-title"),
            text = model.title,
            style = TextStyle(
                color = Color.Grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
            ),
        )
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xxs)
                .setId("$viewIdPrefix-desc"),
            text = model.desc,
            overflow = TextOverflow.Ellipsis,
            maxLines = model.maxLine,
            style = TextStyle(
                color = Color.C_FF253342,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.xl,
            ),
        )

        // The extra text appears only when additionalText is non-null. Its click handler is
        // optional too: if onAdditionalTextClick is null, a tap does nothing.
        model.additionalText?.let {
            Text(
                modifier = Modifier
                    .padding(top = dimens.spacing.xxs)
                    .noRippleClickable {
                        model.onAdditionalTextClick?.invoke()
                    }
                    .setId("$viewIdPrefix-additional-text"),
                text = it,
                style = TextStyle(
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                ),
            )
        }
    }
}

/**
 * Draws one informational note as an icon followed by text. It is used both for list notes and for
 * the fixed note above the card.
 */
@Composable
private fun InfoRow(
    text: String,
    backgroundColor: Color,
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding here, so the top spacing is painted with backgroundColor,
    // unlike in PackageSummaryRow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(top = dimens.spacing.m2)
            .setId("$viewIdPrefix-info-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An Unspecified tint leaves the drawable's own colours untouched instead of recolouring
        // the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_icons_info_filled_blue),
            contentDescription = stringResource(id = R.string.content_description_information_icon),
            modifier = Modifier
                .size(dimens.size.l)
                .setId("$viewIdPrefix-info-icon"),
            tint = Color.Unspecified,
        )
        Text(
            modifier = Modifier
                .padding(start = dimens.spacing.xxs)
                .setId("$viewIdPrefix-info-text"),
            text = text,
            color = Color.C_FF253342,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
        )
    }
}

/**
 * All three sample rows have non-empty descriptions, so every one passes the filter in the list.
 * The single note makes the info section with its spacers appear.
 */
internal fun summaryScreenUIModel(): PackageSummaryScreenUIModel {
    val rows = persistentListOf(
        PackageSummaryRowUIModel(
            title = "Adres",
            desc = "İstanbul / Kadıköy",
        ),
        PackageSummaryRowUIModel(
            title = "Altyapı Hizmeti",
            desc = "Superbox 5G",
        ),
        PackageSummaryRowUIModel(
            title = "Güncel Kampanya",
            desc = "Internet 100 Mbps + TV Paket",
        ),
    )

    val infoTexts = persistentListOf(
        "Kampanya süresi 12 aydır.",
    )

    return PackageSummaryScreenUIModel(
        rows = rows,
        infoTexts = infoTexts,
    )
}
