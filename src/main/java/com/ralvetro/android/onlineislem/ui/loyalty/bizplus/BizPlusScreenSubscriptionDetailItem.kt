/*
 * Wraps a caller-supplied composable as a lazy-list item by calling it with the stored title. The
 * LazyItemScope argument is ignored.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BizPlusScreenSubscriptionDetailItem(
    private val subscriptionDetailItemContent: @Composable (title: String) -> Unit,
    private val subscriptionDetailsTitle: String
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        subscriptionDetailItemContent(
            subscriptionDetailsTitle
        )
    }
}
