/*
 * Opens a full-screen usage detail view. newIntent packs a detail model, two optional button
 * groups and a flag into Intent extras under private keys, and populateUI reads the same keys back
 * and hands the values to the UsageCardDetailScreen composable. The keys are the only link between
 * the two methods, so a key renamed on one side yields null or false on the other. Screen
 * callbacks send links through redirectDeeplink and send closing through the back dispatcher.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent

import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.balance.MultiplyAndExtendButtonGroup
import com.ralvetro.data.model.card.UsageCardDetailModel
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageCardDetailActivity : Hilt_UsageCardDetailActivity() {

    companion object {
        private const val BUNDLE_KEY_USAGE_CARD_DETAIL_ITEM = "bundle.key.usage.card.detail.item"
        private const val BUNDLE_KEY_USAGE_CARD_DETAIL_MULTIPLY_BUTTON_ITEM =
            "bundle.key.usage.card.detail.multiply.button.item"
        private const val BUNDLE_KEY_USAGE_CARD_DETAIL_EXTEND_BUTTON_ITEM =
            "bundle.key.usage.card.detail.extend.button.item"
        private const val BUNDLE_KEY_USAGE_CARD_DETAIL_IS_THERE_MULTIPLY_AND_EXTENT_BUTTON =
            "bundle.key.usage.card.detail.is.there.multiply.and.extent.button"

        /**
         * Any of the three model arguments may be null. A null extra reads back as null in
         * populateUI, and a null detail model leaves the screen empty.
         */
        fun newIntent(
            context: Context,
            detailItemModel: UsageCardDetailModel?,
            multiplyButton: MultiplyAndExtendButtonGroup?,
            extendButton: MultiplyAndExtendButtonGroup?,
            isThereMultiplyAndExtend: Boolean
        ): Intent {
            return Intent(context, UsageCardDetailActivity::class.java).apply {
                putExtra(
                    BUNDLE_KEY_USAGE_CARD_DETAIL_ITEM,
                    detailItemModel
                )
                putExtra(
                    BUNDLE_KEY_USAGE_CARD_DETAIL_MULTIPLY_BUTTON_ITEM,
                    multiplyButton
                )
                putExtra(
                    BUNDLE_KEY_USAGE_CARD_DETAIL_EXTEND_BUTTON_ITEM,
                    extendButton
                )
                putExtra(
                    BUNDLE_KEY_USAGE_CARD_DETAIL_IS_THERE_MULTIPLY_AND_EXTENT_BUTTON,
                    isThereMultiplyAndExtend
                )
            }
        }
    }

    /**
     * Resolved from a string resource on each read; the same resource is sent with the close event
     * below.
     */
    override val screenName: String? get() = getString(R.string.gtm_screen_name_usage_full_screen)

    override fun populateUI(savedInstanceState: Bundle?) {

        // Sent each time populateUI runs, before any extras are read, so it fires even when the
        // screen ends up empty.
        ObsalioHelper.sendBalanceActionEvent()

        // From API 33 (TIRAMISU) the class-checked getParcelableExtra overload is used. On older
        // versions the untyped form is read and safe-cast, so an extra of another type gives null
        // instead of throwing.
        val detailItemModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                BUNDLE_KEY_USAGE_CARD_DETAIL_ITEM,
                UsageCardDetailModel::class.java
            )
            else intent.getParcelableExtra<Parcelable>(
                BUNDLE_KEY_USAGE_CARD_DETAIL_ITEM
            ) as? UsageCardDetailModel

        val multiplyButton =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                BUNDLE_KEY_USAGE_CARD_DETAIL_MULTIPLY_BUTTON_ITEM,
                MultiplyAndExtendButtonGroup::class.java
            )
            else intent.getParcelableExtra<Parcelable>(
                BUNDLE_KEY_USAGE_CARD_DETAIL_MULTIPLY_BUTTON_ITEM
            ) as? MultiplyAndExtendButtonGroup

        val extendButton =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                BUNDLE_KEY_USAGE_CARD_DETAIL_EXTEND_BUTTON_ITEM,
                MultiplyAndExtendButtonGroup::class.java
            )
            else intent.getParcelableExtra<Parcelable>(
                BUNDLE_KEY_USAGE_CARD_DETAIL_EXTEND_BUTTON_ITEM
            ) as? MultiplyAndExtendButtonGroup

        // Defaults to false when the extra is absent.
        val isThereMultiplyAndExtend = intent.getBooleanExtra(
            BUNDLE_KEY_USAGE_CARD_DETAIL_IS_THERE_MULTIPLY_AND_EXTENT_BUTTON, false
        )

        setContent {
            val usageCardDetailItems = detailItemModel?.usageCardDetailItems
            val leftBtnTxt = detailItemModel?.leftButton
            val rightBtnTxt = detailItemModel?.rightButton
            // All three values must be non-null before anything is drawn; if one is missing,
            // setContent composes nothing and the content stays empty.
            if (usageCardDetailItems != null && leftBtnTxt != null && rightBtnTxt != null) {
                // Arguments are positional: the Pair keeps multiply first and extend second, the
                // two link lambdas ignore null links, and the trailing lambda handles closing.
                UsageCardDetailScreen(
                    usageCardDetailItems,
                    Pair(multiplyButton, extendButton),
                    leftBtnTxt,
                    rightBtnTxt,
                    isThereMultiplyAndExtend,
                    getCmsValueAsString("redesign.balance.detail.screen.title", PageManager.NativeSysabexRedesignPageManager),
                    { it?.let { deeplink -> redirectDeeplink(deeplink) } },
                    { it?.let { link -> redirectDeeplink(link) } },
                ) {
                    // Sends the close event with the screen name, then dispatches a back press so
                    // back handling runs as it does for the system back button.
                    InsiderEvents.sendEventButtonClosed(getString(R.string.gtm_screen_name_usage_full_screen))
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
