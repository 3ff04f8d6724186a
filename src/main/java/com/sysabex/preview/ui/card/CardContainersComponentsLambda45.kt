/*
 * Lays out a price summary beside a primary action button, sharing one row's width between them.
 * The lambda has a RowScope receiver, so it must be invoked inside a Row, which supplies the
 * weight modifier that both children use. PriceDetailsContainer gets three PriceDetailInfo lines
 * whose TextStyles share greyCliff and SemiBold but differ in size and colour. TButton takes the
 * rest of the row and has an empty click handler.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * Weights 1.64 and 1.84 sum to 3.48, so once unweighted siblings are measured the container gets
 * about 47% and the button about 53% of the remaining width. Both also use fillMaxHeight, so the
 * button's vertical xxxs padding leaves it slightly shorter than the container. The middle line
 * uses l1 for both fontSize and lineHeight, which keeps the large price tight, while the outer
 * lines set s1 text on an s2 line height. Only the middle entry has subText.
 */
internal val CardContainersComponentsLambda45: @Composable RowScope.() -> Unit =
{
        PriceDetailsContainer(modifier = Modifier
            .fillMaxHeight()
            .weight(1.64f),
            viewIdPrefix = "sample-id-prefix",
            priceDetails = listOf(
                PriceDetailInfo(
                    text = "Online'a özel ilk 3 ay",
                    textStyle = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2,
                    )
                ),
                PriceDetailInfo(
                    text = "450",
                    textStyle = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l1,
                    ),
                    subText = "TL/AY",
                ),
                PriceDetailInfo(
                    text = "Sonraki 9 ay 100 TL",
                    textStyle = TextStyle(
                        color = Color.Gray,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2,
                    )
                )
            )
        )
        TButton(
            modifier = Modifier
                .padding(vertical = dimens.spacing.xxxs)
                .fillMaxHeight()
                .weight(1.84f),
            style = TButtonStyle.PRIMARY,
            text = "Yeni Talep Aç",
            onClick = {},
        )
}
