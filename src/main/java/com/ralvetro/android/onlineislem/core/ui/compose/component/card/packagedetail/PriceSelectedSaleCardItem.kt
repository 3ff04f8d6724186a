/*
 * Draws one fixed-height, tappable card for a purchase option. It shows a radio button, a title,
 * an optional subtitle and price content that the caller supplies. Selection is not kept here but
 * derived on each composition by comparing packingBuyingType with onClickedPackageBuyingType. The
 * parent therefore owns which option is chosen, and it must recompose with the new value after
 * onClick reports a tap. The card body and the radio button both send packingBuyingType to the
 * same onClick.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * With packingBuyingType left null the card can never look selected, yet a tap still calls onClick
 * with null. For example, with packingBuyingType 2 and onClickedPackageBuyingType 2 the card gets
 * a primary border and a checked radio, while onClickedPackageBuyingType 3 gives a transparent
 * border and an unchecked radio.
 */
@Composable
fun PriceSelectedSaleCardItem(
    modifier: Modifier = Modifier,
    cardViewIdPrefix: String,
    cardBackgroundColor: Color = Color.White,
    cardElevation: Dp,
    cardCornerRadius: Dp = 0.dp,
    cardHeight: Dp = 64.dp,
    title: String,
    subTitle: String? = null,
    packingBuyingType: Int? = null,
    priceDetailsContainer: @Composable ColumnScope.() -> Unit,
    onClickedPackageBuyingType: Int,
    onClick: (buyingType: Int?) -> Unit,
) {
    // The modifiers run in order. Width is filled, height is fixed to cardHeight (64.dp by
    // default), the whole surface is made clickable, and then a 2.dp border is drawn whose colour
    // depends on the selection state.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(cardHeight)
            .setId(cardViewIdPrefix)
            .clickable(
                onClick = {
                    onClick.invoke(packingBuyingType)
                }
            )
            .border(
                width = 2.dp,
                color = if (packingBuyingType != null) {
                    // This comparison has to stay in step with isSelected on the radio button
                    // below, or the border and the radio could show different states for the same
                    // card.
                    if (onClickedPackageBuyingType == packingBuyingType) {
                        Color.primary
                    } else {
                        // Unselected cards keep a border but make it transparent, so the stroke is
                        // simply not visible rather than removed.
                        Color.Transparent
                    }
                } else {
                    Color.Transparent
                }
            )
            .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card"),
        shape = RoundedCornerShape(cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = cardBackgroundColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimens.spacing.m1),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button has its own click listener that makes the same call as the card. A
            // tap on either reports the same buying type.
            SelectionRadioButton(
                Modifier,
                "ui-main-packages-postpaid-packages-package-detail-card-item-selection-button",
                dimens.size.l,
                isSelected = packingBuyingType != null && onClickedPackageBuyingType == packingBuyingType,
                onClickListener = {
                    onClick.invoke(packingBuyingType)
                },
            )
            // Each of the two columns has weight 0.5f, so after the radio button and the spacedBy
            // gaps are placed they split the rest of the row width equally.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-title"),
                    text = title,
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl,
                    )
                )
                // The subtitle Text and its top padding are only added when subTitle is non-null.
                // An empty string still adds them.
                subTitle?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimens.spacing.xxxs)
                            .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-subtitle"),
                        text = it,
                        style = TextStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.s1,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xs,
                        )
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The caller's content runs with this ColumnScope as receiver, so it can use
                // column modifiers such as weight or align. This column aligns its content to the
                // top, while the title column is centered vertically.
                priceDetailsContainer.invoke(this)
            }
        }
    }
}
