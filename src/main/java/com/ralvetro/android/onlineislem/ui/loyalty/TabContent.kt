/*
 * Draws the label of one tab in a loyalty tab row. It shows the tab title, colored by whether a
 * selected-index state equals this tab's index. For the eligible-gifts header only, it adds a
 * round badge with the unseen gift offer count from GiftBoxViewModel. The tab's header entry is
 * looked up in headerList.groupInfoList by index. The selection state is a MutableIntState, which
 * TabSelectAction sets on a tap when it is given the same state.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.GiftBoxHeaderKey
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.loyalty.LoyaltyHeaderInformationDto
import com.sysabex.base.GiftBoxViewModel

/**
 * index must be a valid position in headerList.groupInfoList, because every lookup below indexes
 * that list directly and would throw otherwise. viewIdPrefix starts each badge view id.
 */
private class TabContent(
    private val index: Int,
    private val title: String,
    private val headerList: LoyaltyHeaderInformationDto,
    private val giftBoxViewModel: GiftBoxViewModel,
    private val viewIdPrefix: String,
    private val tabIndexState: MutableIntState,

    ) {
    @Composable
    fun Content() {
        // The title and the optional badge sit side by side, centered vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Reading tabIndexState.intValue here ties Content to that state, so the color
            // switches between C_FF253342 (selected) and Grey500 each time the selection changes.
            Text(
                text = title,
                color = if (tabIndexState.intValue == index) Color.C_FF253342 else Color.Grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = GreyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.l2
            )
            // Only the header whose key equals the key of ITEM_TYPE_ELIGIBLE gets a badge.
            if (headerList.groupInfoList[index].headerKey == GiftBoxHeaderKey.ITEM_TYPE_ELIGIBLE.key) {
                // The count comes back as text. It is converted to an Int only to hide the badge
                // when it is zero, and the text itself is shown unchanged, so "3" shows a badge
                // reading 3 and "0" shows none.
                if (giftBoxViewModel.getUnseenGiftOfferCount().toIntOrDefault() != 0) {
                    Spacer(Modifier.width(dimens.spacing.xs))
                    // The circular badge follows an xs gap. Its id joins the prefix, the header
                    // key and a fixed suffix, so prefix "p-" and key K give
                    // "p-K-badge-count-layout".
                    Box(
                        modifier = Modifier
                            .size(dimens.size.m2)
                            .clip(CircleShape)
                            .background(Color.Secondary)
                            .setId(
                                id = "$viewIdPrefix${headerList.groupInfoList[index].headerKey}-badge-count-layout"
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The count text fills the badge width and is centered. Its id differs
                        // from the container's only by the suffix.
                        Text(
                            text = giftBoxViewModel.getUnseenGiftOfferCount(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .setId(
                                    id = "$viewIdPrefix${headerList.groupInfoList[index].headerKey}-badge-count"
                                ),
                            color = Color.BlackApp,
                            fontSize = dimens.fontSize.s1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = GreyCliff,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
