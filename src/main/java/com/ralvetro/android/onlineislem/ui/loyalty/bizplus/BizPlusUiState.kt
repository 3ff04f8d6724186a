/*
 * Holds everything the screen shows as one immutable value. Its defaults describe a fresh state
 * that is not loading and has no error, with null payment type, categories and subscription, and
 * CMS text left empty.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusSubscriptionUiModel

/**
 * Being a data class, each change is made with copy, which yields a new state.
 */
data class BizPlusUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val paymentType: String? = null,
    val cmsState: BizPlusScreenCmsState = BizPlusScreenCmsState(),
    val categories: List<BizPlusCategoryUiModel>? = null,
    val subscription: BizPlusSubscriptionUiModel? = null
) {
    /**
     * Every text field defaults to an empty string, while the numeric limits default to 5, 2 and
     * 3.
     */
    data class BizPlusScreenCmsState(
        val title: String = "",
        val subscriptionDetailsTitle: String = "",
        val noSubscriptionText: String = "",
        val noSubscriptionImageUrl: String = "",
        val noRightImageUrl: String = "",
        val noRightTitle: String = "",
        val noRightDesc: String = "",
        val viewAllButtonText: String = "",
        val maxScrollableItemCount: Int = 5,

        val maxItemForVerticalScroll: Int = 2,
        val noScrollCategoryName: String = "",
        val nonBizPlusMemberPrepaidUrl: String = "",
        val nonBizPlusMemberPostpaidUrl: String = "",
        val rulexCallDelay: Int = 3
    )
}
