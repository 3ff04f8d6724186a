/*
 * Renders informational notices as stacked rounded cards, each with an info icon followed by
 * message text. BillingInfoSection takes a list of SolCompareNoticeModel and emits one
 * InfoNoticeCard per item in list order. It derives each card's view id from the notice's value
 * and its text from desc. Both composables read spacing and font sizes from getDimens.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_DCECFE
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolCompareNoticeModel

/**
 * The caller's modifier comes first in the chain, so its settings are applied before the card's
 * own fill, clip, background, padding and id.
 */
@Composable
fun InfoNoticeCard(
    modifier: Modifier = Modifier,
    viewId: String,
    message: String
) {
    val dimens = getDimens()
    // Clip comes before background so the fill follows the rounded corners. Padding comes after
    // background so the colored area also covers the padded space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.spacing.s2))
            .background(Color.C_DCECFE)
            .padding(dimens.spacing.m2)
            .setId(viewId),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = stringResource(id = R.string.content_description_info),
            modifier = Modifier.size(dimens.spacing.l),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(dimens.spacing.s1))
        Text(
            text = message,
            style = TextStyle(
                color = Color.C_FF034EA2,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = getGreyCliff()
            )
        )
    }
}

@Composable
fun BillingInfoSection(
    infoCards: List<SolCompareNoticeModel>,
    modifier: Modifier = Modifier
) {
    val dimens = getDimens()
    // spacedBy puts gaps only between cards, not after the last one. The outer padding surrounds
    // the whole stack.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list yields an empty padded column. Ids repeat when notices share a value: two
        // notices with value 3 both get info_notice_card_3.
        infoCards.forEach { notice ->
            InfoNoticeCard(
                viewId = "info_notice_card_${notice.value}",
                message = notice.desc
            )
        }
    }
}
