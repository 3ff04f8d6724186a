/*
 * Composable tab-row content that emits one Material3 Tab per toggle entry and highlights the tab
 * whose position equals selectedTabIndex. The toggle list, the selected index and the view id
 * prefix all live in Compose state held by the caller. A click writes the new index into that
 * state and asks the view model to filter by the item's authType. The selected tab gets a gradient
 * background from the item's start and end colors and its textColor. Every other tab gets a
 * transparent background and its disableColor text.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import com.sysabex.base.GiftBoxViewModel

/**
 * The state holders are passed in rather than created here, so the caller owns the selection and
 * sees every change. Because invoke reads their values, Compose recomposes the tabs when any of
 * them changes.
 */
internal class GiftBoxTabRowContent(
    private val toggleList: State<List<LoyaltyCorpBenefitToggleInfoDto>?>,
    private val selectedTabIndex: MutableIntState,
    private val viewId: MutableState<String>,
    private val viewModel: GiftBoxViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list is read once per composition. A null or empty list emits no tabs.
        val toggleListValue = toggleList.value

        // Selection is positional. If the list is reordered or shrinks, selectedTabIndex keeps
        // pointing at the same position rather than the same item. Test ids are built by appending
        // to the prefix: with viewId "gift-", tab 0 gets "gift-item-tab-0" and its text gets
        // "gift-item-tab-text-0".
        toggleListValue?.forEachIndexed { index, item ->
            Tab(
                selected = selectedTabIndex.intValue == index,
                onClick = {
                    selectedTabIndex.intValue = index
                    viewModel.filterLoyaltyCorpByAuthType(item.authType)
                },
                modifier = Modifier
                    .height(54.dp)
                    .background(
                        brush = ColorUtil.generateGradientBrush(
                            minColor = if (selectedTabIndex.intValue == index)
                                Color(ColorUtil.getColorFromHexString(item.enableStartColor ?: "")) else Color.Transparent,
                            maxColor = if (selectedTabIndex.intValue == index)
                                Color(ColorUtil.getColorFromHexString(item.enableEndColor ?: "")) else Color.Transparent
                        ),
                        shape = RoundedCornerShape(size = dimens.radius.m2)
                    )
                    .setId(viewId.value + "item-tab-$index"),
                text = {
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .setId(viewId.value + "item-tab-text-$index"),
                        color = Color(
                            if (selectedTabIndex.intValue == index) ColorUtil.getColorFromHexString(item.textColor ?: "") else ColorUtil.getColorFromHexString(
                                item.disableColor ?: ""
                            )
                        ),
                        fontSize = dimens.fontSize.m1,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            )
        }
    }

}
