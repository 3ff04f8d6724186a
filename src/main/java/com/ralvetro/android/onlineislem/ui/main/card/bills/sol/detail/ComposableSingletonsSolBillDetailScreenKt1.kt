package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The item lambda lives in one shared object and is reused, so every loading row refers to the
 * same instance.
 */
internal object ComposableSingletonsSolBillDetailScreenKt {
    // Lazy list item shown while the next page is loading
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        PaginationLoadingIndicator()
    }
}
