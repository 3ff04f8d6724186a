/*
 * Draws the subscription section of the BizPlus screen. When the UI state holds a subscription, it
 * shows a details card; otherwise it shows an error block filled with the CMS image and text. The
 * state, id prefix, context and CMS values are fixed at construction, and each composition
 * supplies the section title.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components.BizPlusSubscriptionError
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components.SubscriptionDetailsCard

internal class SubscriptionDetailsContent(
    private val uiState: BizPlusUiState,
    private val column: ColumnScope,
    private val viewIdPrefix: String,
    private val context: Context,
    private val cmsState: BizPlusUiState.BizPlusScreenCmsState
) {
    @Composable
    operator fun invoke(subscriptionDetailsTitle: String) {
        uiState.subscription?.let { model ->
            SubscriptionDetailsCard(
                modifier = Modifier.padding(horizontal = getDimens().spacing.m1),
                viewIdPrefix = "$viewIdPrefix-$subscriptionDetailsTitle",
                imageUrl = model.imageUrl,
                serviceName = model.name,
                buttonTitle = model.rightButtonTitle,
                startToEndDate = model.startToEndDate,
                startToEndDateTitle = model.startToEndDateTitle,
                onClickedButton = OpenRightButtonUrl(context = context, model = model)
            )
        } ?: run {
            BizPlusSubscriptionError(
                modifier = Modifier.padding(horizontal = getDimens().spacing.m1),
                viewIdPrefix = viewIdPrefix,
                subscriptionDetailsErrorImageUrl = cmsState.noSubscriptionImageUrl,
                subscriptionDetailsErrorText = cmsState.noSubscriptionText
            )
        }
    }
}
