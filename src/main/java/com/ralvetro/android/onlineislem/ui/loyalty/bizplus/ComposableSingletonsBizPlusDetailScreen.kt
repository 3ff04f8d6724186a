/*
 * Holds two prebuilt composable lambdas for the Biz+ detail screen's lists: one adds vertical
 * spacing as a lazy-list item, the other is a per-gift item body that draws nothing.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxUiModel

/**
 * The gap height comes from the theme's xl spacing, so changing that dimension changes every list
 * that uses this item.
 */
internal val detailLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimens.spacing.xl))
}

// Item content that renders nothing.
internal val detailLambda2: @Composable (GiftBoxUiModel, Int) -> Unit = { _, _ -> }
