/*
 * Builds one category entry of a lazy list: a header row with the uppercased title and a view-all
 * action, then the description, then the category's gifts. The gifts are narrowed to priority ones
 * until the shared show-more state turns true, and fall back to all gifts when none has priority.
 * A category whose title equals noScrollCategoryName, ignoring case, stacks at most its first two
 * gifts. Any other category hands its gifts and the two size limits to GiftListAdaptiveLayout.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel.BizPlusGiftUiModel

import java.util.Locale

private class BizPlusCategoryItemContent(
	private val items: List<BizPlusCategoryUiModel>,
	private val viewIdPrefix: String,
	private val showMoreButtonClicked: MutableState<Boolean>,
	private val viewAllButtonText: String,
	private val context: Context,
	private val passBizPlusCategoryContent: (String) -> Unit,
	private val noScrollCategoryName: String,
	private val maxItemForVerticalScroll: Int,
	private val maxScrollableItemCount: Int,
	private val itemContent: @Composable (BizPlusGiftUiModel?, Int?) -> Unit
) {
	@Composable
	fun invoke(scope: LazyItemScope, index: Int) {
		// Throws IndexOutOfBoundsException when index lies outside items, so the caller must size
		// the list from items.
		val item = items[index]
		// Reading the state here makes this composable recompose when the state flips, and the
		// value keys the remember below so the gift list is rebuilt.
		val showMoreClicked = showMoreButtonClicked.value
		// Only priority gifts until "show more" is clicked; all gifts if none has priority
		val shownGiftList = remember(showMoreClicked) {
			// Example: gifts A (priority), B and C give [A] before the click and [A, B, C] after
			// it; gifts B and C with no priority give [B, C] either way.
			if (showMoreButtonClicked.value) item.gifts else item.gifts.filter { model -> model.priority }.ifEmpty { item.gifts }
		}
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = dimens.spacing.l,
					end = dimens.spacing.l,
					top = dimens.spacing.l,
					bottom = dimens.spacing.m1
				),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			// Locale.getDefault() applies the device's case rules, so the shown title can differ
			// from the locale-independent uppercase() used in the title comparison below.
			Text(
				modifier = Modifier.setId("$viewIdPrefix-category-title"),
				text = item.title.uppercase(Locale.getDefault()),
				color = Color.c_FF99A6C0,
				fontSize = dimens.fontSize.m1,
				fontWeight = FontWeight.Bold,
				fontFamily = greyCliff,
				letterSpacing = dimens.letterSpacing.l,
				lineHeight = dimens.fontSize.xl
			)
			ViewAllButtonIfNoPriorityGift(
				category = item,
				viewAllButtonText = viewAllButtonText,
				viewIdPrefix = viewIdPrefix,
				context = context,
				passBizPlusCategoryContent = passBizPlusCategoryContent
			)
		}
		Text(
			modifier = Modifier
				.setId("$viewIdPrefix-category-description-text")
				.fillMaxWidth()
				.padding(
					start = dimens.spacing.l,
					end = dimens.spacing.l,
					bottom = dimens.spacing.m1
				),
			text = item.description,
			color = Color.blackApp,
			fontSize = dimens.fontSize.m1,
			fontWeight = FontWeight.SemiBold,
			fontFamily = greyCliff,
			letterSpacing = dimens.letterSpacing.minus_xxxxs,
			lineHeight = dimens.fontSize.l2
		)
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
			horizontalAlignment = Alignment.Start
		) {
			// The non-scrolling category shows at most two gifts stacked vertically
			if (item.title.uppercase() == noScrollCategoryName.uppercase()) {
				// This inner index is the gift position, 0 or 1, and shadows the category index; a
				// list shorter than two just yields fewer boxes.
				shownGiftList.take(2).forEachIndexed { index, gift ->
					Box(
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = dimens.spacing.m1),
						contentAlignment = Alignment.TopStart
					) {
						itemContent.invoke(gift, index)
					}
				}
			} else {
				// Here index is the category's position in items, not a gift position.
				GiftListAdaptiveLayout(
					category = item,
					maxItemForVerticalScroll = maxItemForVerticalScroll,
					gifts = shownGiftList,
					maxScrollableItemCount = maxScrollableItemCount,
					itemContent = itemContent,
					index = index
				)
			}
		}
	}
}
