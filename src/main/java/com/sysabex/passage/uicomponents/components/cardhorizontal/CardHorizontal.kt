/*
 * Renders a nullable horizontal-card model as a vertical column. When the model is null nothing is
 * drawn; otherwise an optional header comes first, then one horizontal card per item, with thin
 * spacers between cards. One background color is shared by the column, the header and the spacers,
 * so the gaps blend with the section. Card taps, first-time card visibility and view-all taps are
 * passed to the caller's callbacks, together with the item and its index.
 */
package com.sysabex.passage.uicomponents.components.cardhorizontal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.HorizontalCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.HorizontalCardImagePosition
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onVisibleOnce
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiItem
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.ImagePosition

@Composable
fun CardHorizontal(
    modifier: Modifier = Modifier,
    model: CardUiModel?,
    viewIdPrefix: String,
    titleColor: Color,
    viewAllButtonColor: Color,
    isLayoutInfoBackgroundColorNull: Boolean = true,
    backgroundColor: Color? = null,
    layoutInfoBackgroundColor: Color,
    isSecondaryCard: Boolean = false,
    onClickToItem: (destination: String, cardItem: CardUiItem) -> Unit,
    onViewedItemOnce: (cardItem: CardUiItem, index: Int) -> Unit,
    onClickShowAllButton: (targetUrl: String, model: ViewAllButtonAnalyticEventUiModel) -> Unit
) {
    // An explicit backgroundColor takes precedence; when it is null, layoutInfoBackgroundColor is
    // used everywhere below.
    val mBackgroundColor = backgroundColor ?: layoutInfoBackgroundColor
    // A null model emits no composable at all, so the section takes up no space.
    model?.let { mModel ->
        val hasTitle = mModel.headerUiModel.textContent?.first.isNullOrEmpty().not()
        // Top padding is m2 only when there is no header, so the first card does not sit flush
        // against the top edge. Bottom padding is m2 only when isLayoutInfoBackgroundColorNull is
        // false.
        Column(
            modifier = Modifier
                .background(mBackgroundColor)
                .padding(
                    top = if (hasTitle) dimens.spacing.zero else dimens.spacing.m2,
                    bottom = if (isLayoutInfoBackgroundColorNull) dimens.spacing.zero else dimens.spacing.m2
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When there is no title, the header is left out entirely, including its view-all
            // button.
            if (hasTitle) {
                Header(
                    headerUiModel = mModel.headerUiModel,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton,
                    backgroundColor = mBackgroundColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor
                )
            }
            // The caller's modifier is applied to every card, not to the Column. An empty item
            // list draws no cards and leaves only the header, if there is one. Ids carry the
            // index: prefix "home" with index 2 gives "home-horizontal-card-2".
            mModel.cardUiItems
                .forEachIndexed { index, cardUiItem ->
                    HorizontalCard(
                        modifier = modifier
                            .setId("$viewIdPrefix-horizontal-card-$index")
                            .onVisibleOnce("$viewIdPrefix-card-horizontal-$index") {
                                // The visibility key is distinct for each index, so each card
                                // reports its first sighting separately, together with its
                                // position.
                                onViewedItemOnce(cardUiItem, index)
                            },
                        fullImageUrl = cardUiItem.fullImageUrl,
                        thumbnailImageUrl = cardUiItem.thumbnailImageUrl,
                        isFullImage = cardUiItem.isFullImage,
                        imagePosition = if (cardUiItem.imagePosition == ImagePosition.RIGHT) {
                            // Only ImagePosition.RIGHT maps to RIGHT; every other value falls back
                            // to LEFT.
                            HorizontalCardImagePosition.RIGHT
                        } else
                            HorizontalCardImagePosition.LEFT,
                        title = cardUiItem.title,
                        description = cardUiItem.description,
                        index = index,
                        viewIdPrefix = viewIdPrefix,
                        navigateWebUrl = cardUiItem.navigateWebUrl,
                        backgroundColor = cardUiItem.backgroundColor.toColor(Color.paleGray),
                        textColor = cardUiItem.textColor.toColor(),
                        isSecondaryCard = isSecondaryCard,
                        navigateWeb = { destination ->
                            onClickToItem(destination, cardUiItem)
                        },
                    )

                    // Spacers go only between cards. With three items (lastIndex 2), spacers
                    // follow indices 0 and 1, and a single item gets none.
                    if (index != (mModel.cardUiItems.lastIndex)) {
                        Spacer(
                            modifier = Modifier
                                .background(color = mBackgroundColor)
                                .height(dimens.spacing.s1)
                        )
                    }
                }
        }
    }
}
