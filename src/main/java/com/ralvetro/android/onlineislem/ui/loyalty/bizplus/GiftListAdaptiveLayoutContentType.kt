package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel.BizPlusGiftUiModel

private class GiftListAdaptiveLayoutContentType(
	val items: List<BizPlusGiftUiModel>
) {
	/**
	 * Returns null for every item, so all gifts share one content type; an out-of-range index
	 * still throws.
	 */
	fun invoke(index: Int): Any? {
		// No content type is set; the lookup only checks the index
		items[index]
		return null
	}
}
