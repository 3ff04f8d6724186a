/*
 * Renders one gift entry of a BizPlus list when invoked with the gift model and its position. The
 * id prefix, context, result launcher and view model are captured once at construction and shared
 * by every entry. Each call converts the gift model into the older model that GiftBoxItem takes.
 * It passes the gift's title as the category name and its offer id as separate arguments.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.ui.loyalty.util.GiftBoxItem
import com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper.convertToOldModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.sysabex.base.GiftBoxViewModel

internal class GiftBoxItemContent(
    private val viewIdPrefix: String,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val giftBoxViewModel: GiftBoxViewModel,
) {
    @Composable
    operator fun invoke(
        bizPlusGiftUiModel: BizPlusCategoryUiModel.BizPlusGiftUiModel,
        index: Int
    ) {
        GiftBoxItem(
            viewIdPrefix = viewIdPrefix,
            uiModel = bizPlusGiftUiModel.convertToOldModel(),
            index = index,
            context = context,
            launcher = launcher,
            viewModel = giftBoxViewModel,
            bizPlusCategoryName = bizPlusGiftUiModel.title,
            bizPlusOfferId = bizPlusGiftUiModel.offerId
        )
    }
}
