/*
 * Shows the usage card details as a Compose screen. createIntent packs the detail model and the
 * multiply and extend button groups as extras. populateUI reads them back and passes them to
 * UsageCardDetailContent, with callbacks that open a URL for extend and multiply and that record a
 * click and go back for close.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage.compose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import analytics.ClickTracker
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.model.card.UsageCardDetailModel
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener

class UsageCardDetailActivity : BaseComposeActivity() {
    override fun getScreenName(): String = getString(R.string.gtm_screen_name_usage_full_screen)

    companion object {
        // Any of the three values may be null; populateUI decides what to draw from the ones that
        // arrive.
        fun createIntent(
            context: Context,
            item: UsageCardDetailModel?,
            multiplyButtonData: MultiplyAndExtendButtonGroup?,
            extendButtonData: MultiplyAndExtendButtonGroup?,
        ): Intent {
            return Intent(context, UsageCardDetailActivity::class.java).apply {
                putExtra("bundle.key.usage.card.detail.item", item)
                putExtra("bundle.key.usage.card.detail.multiply.button.item", multiplyButtonData)
                putExtra("bundle.key.usage.card.detail.extend.button.item", extendButtonData)
            }
        }
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        AccountUtils.onScreenCreated()
        val usageCardDetailItem =
            intent.getParcelableExtra<UsageCardDetailModel?>("bundle.key.usage.card.detail.item")
        // These extras are read as nullable types, so a missing extra gives null, not an error.
        val multiplyButtonData =
            intent.getParcelableExtra<MultiplyAndExtendButtonGroup?>("bundle.key.usage.card.detail.multiply.button.item")
        val extendButtonData =
            intent.getParcelableExtra<MultiplyAndExtendButtonGroup?>("bundle.key.usage.card.detail.extend.button.item")
        // The content is drawn only when the detail model, its item list, its left button and its
        // right button are all non-null; if any of them is missing, the screen stays blank.
        setContent {
            val items = usageCardDetailItem?.usageCardDetailItems
            if (usageCardDetailItem != null && items != null) {
                // The two button groups go in as one pair, and either may be null. Extend and
                // multiply have the same handler, which does nothing for a null URL and otherwise
                // opens the URL with this activity as context. Close records a click under the
                // usage full-screen name before going back.
                usageCardDetailItem.leftButton?.let { leftButton ->
                    usageCardDetailItem.rightButton?.let { rightButton ->
                        UsageCardDetailContent(
                            items = items,
                            multiplyAndExtendModel = Pair(multiplyButtonData, extendButtonData),
                            leftButton = leftButton,
                            rightButton = rightButton,
                            onClickExtend = { url ->
                                url?.let { link ->
                                    UrlOpener.openUrl(
                                        this@UsageCardDetailActivity,
                                        link
                                    )
                                }
                            },
                            onClickMultiply = { url ->
                                url?.let { link ->
                                    UrlOpener.openUrl(
                                        this@UsageCardDetailActivity,
                                        link
                                    )
                                }
                            },
                            onClickClose = {
                                ClickTracker.trackClick(getString(R.string.gtm_screen_name_usage_full_screen))
                                onBackPressed()
                            },
                        )
                    }
                }
            }
        }
    }
}
