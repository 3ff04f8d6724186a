/*
 * Renders one gift of a lazy list: it fetches the gift at the given position and places the
 * caller's itemContent, given that gift and its index, in a Box that fills the parent's maximum
 * width.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel.BizPlusGiftUiModel

private class GiftListAdaptiveLayoutItemContent(
	val items: List<BizPlusGiftUiModel>,
	val itemContent: @Composable (BizPlusGiftUiModel, Int) -> Unit
) {
	@Composable
	fun invoke(scope: LazyItemScope, index: Int) {
		// An out-of-range index throws.
		val gift = items[index]
		Box(
			modifier = with(scope) { Modifier.fillParentMaxWidth() },
			contentAlignment = Alignment.TopStart
		) {
			itemContent.invoke(
				gift,
				index
			)
		}
	}
}
