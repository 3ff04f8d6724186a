/*
 * Holds three prebuilt composable lambdas for the Biz+ screen: a lazy-list spacer item, a
 * subscription card, and a gift item body that draws nothing. The card lambda never uses its
 * String argument. It passes two empty strings, then fixed title, label and date-range text,
 * insets the card horizontally by the theme's m1 spacing and ends with an empty trailing lambda.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components.SubscriptionDetailsCard
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel

/**
 * This gap has the same xl height as the detail screen's spacer, but it is a separate value.
 */
internal val screenLambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimens.spacing.xl))
}

// Subscription card filled with fixed sample values.
internal val screenLambda2: @Composable (String) -> Unit = {
    SubscriptionDetailsCard(
        Modifier.padding(horizontal = dimens.spacing.m1),
        "",
        "",
        "Sysabex Biz+",
        "Detaylar",
        "19.05.24 - 19.05.25",
        "Başlangıç - Bitiş"
    ) { }
}

// Item content that renders nothing.
internal val screenLambda3: @Composable (BizPlusCategoryUiModel.BizPlusGiftUiModel, Int) -> Unit = { _, _ -> }
