/*
 * Builds the header of the corporate gift box list: a tab strip that appears only when some
 * segment is authorized, a disabled search bar with a tap handler, a segment icon, and a
 * horizontal row of benefit category cards. The class keeps Compose State references from its
 * caller and reads their values during composition, so changes to them recompose the header. Taps
 * are handled by SearchBenefitsClick and BenefitCategoryClick objects, each built from context and
 * filteredList. Every child gets a test id made of viewId.value plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCardAuthType
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpSegmentInfoDto
import com.sysabex.base.GiftBoxViewModel

/**
 * Most inputs are State holders read during composition. filteredList is a plain List, though, so
 * new categories only appear after a new instance is created with the updated list.
 */
internal class GiftBoxCorporateHeaderItem(
    private val segmentInfoList: State<List<LoyaltyCorpSegmentInfoDto>?>,
    private val viewId: MutableState<String>,
    private val selectedTabIndex: MutableIntState,
    private val toggleList: State<List<LoyaltyCorpBenefitToggleInfoDto>?>,
    private val viewModel: GiftBoxViewModel,
    private val searchedTextState: MutableState<TextFieldValue>,
    private val segmentInfo: State<LoyaltyCorpSegmentInfoDto?>,
    private val context: Context,
    private val filteredList: List<LoyaltyCorpBenefitCategoryDto>,
    private val searchAreaText: State<String?>,


) {
    /**
     * Declared as an operator so callers can invoke the instance like a function, passing the
     * current LazyItemScope.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Evaluates to null when the segment list is null, and to false when it is empty or has no
        // AUTHORIZED entry. Comparing with true below handles both cases. For example, with a null
        // list the tab row is skipped.
        val corporateTabExist = segmentInfoList.value?.any { it.authType == LoyaltyCorpBenefitCardAuthType.AUTHORIZED}
        if (corporateTabExist == true) {
            // The grey rounded background is drawn on this Row. The TabRow inside uses a
            // transparent container, so this background shows through behind the tabs.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .padding(end = dimens.spacing.m1)
                    .background(
                        Color.grey200,
                        RoundedCornerShape(dimens.radius.m2)
                    )
                    .setId(viewId.value + "item-layout-row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(
                    modifier = Modifier
                        .height(dimens.size.m)
                        .setId(viewId.value + "item-spacer-start")
                )
                // The divider and indicator are empty lambdas, so there is no underline or
                // divider. The selected tab index comes from intValue, so this row recomposes when
                // the index changes.
                TabRow(
                    selectedTabIndex = selectedTabIndex.intValue,
                    modifier = Modifier
                        .height(40.dp)
                        .padding(dimens.spacing.xxs)
                        .setId(viewId.value + "item-layout-tab-row"),
                    containerColor = Color.Transparent,
                    divider = {},
                    indicator = {}
                ) {
                    // GiftBoxTabRowContent is constructed and then called immediately with the
                    // trailing (). It shares the same selectedTabIndex holder, so it can update
                    // the selection this TabRow reads.
                    GiftBoxTabRowContent(
                        toggleList = toggleList,
                        selectedTabIndex = selectedTabIndex,
                        viewId = viewId,
                        viewModel = viewModel
                    )()
                }
                Spacer(
                    modifier = Modifier
                        .width(dimens.size.m2)
                        .setId(viewId.value + "item-tab-spacing-bottom")
                )
            }
        }
        // This row is drawn whether or not the tab strip above is shown.
        Row(modifier = Modifier
            .padding(top = dimens.spacing.m1, end = dimens.spacing.m1,)
            .setId(viewId.value + "row-layout"),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // isEnabled is false, so typing into the bar is not the intended path. Taps are caught
            // by the clickable modifier instead. The bar is the only weighted child in the Row, so
            // it takes all the width left over after the spacer and the 78dp image. A null hint
            // text falls back to an empty hint rather than failing.
            SearchBar(
                modifier = Modifier
                    .weight(0.8f)
                    .clickable(
                        onClick = SearchBenefitsClick(
                            context = context,
                            filteredList = filteredList
                        )
                    )
                    .setId(viewId.value + "item-search-bar"),
                state = searchedTextState,
                hint = searchAreaText.value ?: "",
                viewId = viewId.value + "-search-bar",
                isEnabled = false,
            )
            Spacer(
                modifier = Modifier
                    .width(dimens.size.xs)
                    .setId(viewId.value + "item-search-bar-and-image-spacing")
            )
            // GlideImage evaluates the imageModel lambda, which creates a new
            // SegmentIconUrlProvider and invokes it each time it runs, so the URL reflects the
            // current segmentInfo and segment list.
            GlideImage(
                modifier = Modifier
                    .height(dimens.size.m2)
                    .width(78.dp)
                    .clip(CircleShape)
                    .setId(viewId.value + "item-segment-icon"),
                imageModel = { SegmentIconUrlProvider(segmentInfo, segmentInfoList)() },
            )
        }
        Spacer(
            modifier = Modifier.height(dimens.size.l)
                .setId(viewId.value + "item-spacer")
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .setId(viewId.value + "item-row-layout"),
            contentPadding = PaddingValues(vertical = dimens.spacing.xs)
        ) {
            // Categories with a null benefitCategoryId emit nothing, but the index still counts
            // positions in filteredList. For example, if item 1 is skipped, the cards receive
            // indices 0 and 2, and the spacer ids end in -0 and -2.
            itemsIndexed(filteredList) { index, benefitCategoryItem ->
                benefitCategoryItem.let { category ->
                    if(category.benefitCategoryId != null) {
                        CorporateBenefitCategoryItem(
                            dto = category,
                            index = index,
                            onBenefitCategoryClick = BenefitCategoryClick(
                                context = context,
                                item = category,
                                filteredList = filteredList
                            )
                        )
                        // A spacer is added after every shown card, including the last one, so the
                        // row ends with trailing space.
                        Spacer(
                            modifier = Modifier
                                .width(dimens.size.xs)
                                .setId(viewId.value + "benefit-card-spacer-$index")
                        )
                    }
                }
            }
        }
    }

}
