/*
 * Renders one corporate benefit category as the content of a lazy list item, picked by index from
 * the items list. The item shows a header row and then a horizontal list of that category's
 * benefits. The header holds the category title and a tappable "all" label, which is wired to
 * CategoryDetailClick with the context, the view model and the category. The horizontal list is
 * built by BenefitListContent. Every node gets an id made of viewId.value, a fixed tag and the
 * index, so each row's ids are distinct.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.sysabex.base.GiftBoxViewModel

/**
 * Holds no state of its own. The caller passes the list, the shared view id, the context and the
 * view model.
 */
internal class GiftBoxCorporateItemContent(
    private val items: List<LoyaltyCorpBenefitCategoryDto>,
    private val viewId: MutableState<String>,
    private val context: Context,
    private val viewModel: GiftBoxViewModel
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within 0 until items.size, or this lookup throws
        // IndexOutOfBoundsException.
        val loyaltyCorpBenefitDto = items[index]

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacing.l)
                .setId("${viewId.value}loyaltyCorpBenefitDto-layout-row-$index"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(0.8f)
                    .padding(start = dimens.spacing.s2)
                    .setId("${viewId.value}loyaltyCorpBenefitDto-layout-columun-$index"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = loyaltyCorpBenefitDto.title,
                    modifier = Modifier.setId("${viewId.value}loyaltyCorpBenefitDto-title-$index"),
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            }
            Column(
                modifier = Modifier
                    .padding(end = dimens.spacing.l)
                    .clickable(onClick = CategoryDetailClick(context, viewModel, loyaltyCorpBenefitDto))
                    .setId("${viewId.value}loyaltyCorpBenefitDto-layout-column-$index"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = loyaltyCorpBenefitDto.buttonAllText,
                    modifier = Modifier.setId("${viewId.value}loyaltyCorpBenefitDto-buttonAllText-$index"),
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            }
        }

        Spacer(Modifier.height(dimens.size.m))

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewId.value}loyaltyCorpBenefitDto-benefit-list-row-layout-$index"),
            contentPadding = PaddingValues(vertical = dimens.spacing.xs),
            content = BenefitListContent(loyaltyCorpBenefitDto, context, viewId)
        )
    }
}
