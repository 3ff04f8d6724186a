/*
 * Shows a detail screen for one category that arrives as a JSON string in the launching intent,
 * and tells the caller whether its list should refresh. newIntent stores the JSON under
 * "bundle.key", and populateUI decodes it with Gson to build the Compose screen. populateUI also
 * watches the view model's activation result. When that result has popup content, a dialog opens,
 * and its button follows the view model's deeplink if there is one, then closes with refresh true.
 * The screen's own callback closes with refresh false.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper.convertToGiftBoxUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusCategoryUiModel
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.BasePopupDTO
import com.sysabex.base.GiftBoxViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BizPlusDetailActivity :
    Hilt_BizPlusDetailActivity() {
    private var activateLoyaltyDialog: Dialog? = null
    internal val giftBoxViewModel by viewModels<GiftBoxViewModel>()

    override fun populateUI(savedInstanceState: Bundle?) {
        // Gson returns null for a null string, so a missing extra gives a null model, and the
        // title, description and gifts below fall back to empty.
        val detailCategoryUiModel: BizPlusCategoryUiModel? =
            Gson().fromJson(
                intent.getStringExtra("bundle.key"),
                BizPlusCategoryUiModel::class.java,
            )

        giftBoxViewModel.activateLoyaltyOfferLiveData.observe(this@BizPlusDetailActivity) {
            val popupContent: BasePopupDTO? = it.popupContent
            if (popupContent != null) {
                activateLoyaltyDialog =
                    TDialogFactoryCommon.showPopUpDialog(
                        activity = this@BizPlusDetailActivity,
                        popupContent = popupContent,
                        buttonClickListener = {
                            giftBoxViewModel.buttonDeeplinkUrl?.let {
                                redirectDeeplink(
                                    giftBoxViewModel.buttonDeeplinkUrl,
                                )
                            }
                            activateLoyaltyDialog?.dismiss()
                            putExtraForRefreshBizPlusScreen(true)
                        },
                    )
                // Clears the action data once the dialog is built, so this result does not raise
                // the same popup again.
                giftBoxViewModel.clearActivateLoyaltyActionData()
            }
        }

        setContent {
            BizPlusDetailScreen(
                bizPlusCategoryTitle = detailCategoryUiModel?.title.orEmpty(),
                bizPlusCategoryDescription = detailCategoryUiModel?.description.orEmpty(),
                giftBoxList =
                    detailCategoryUiModel?.gifts.orEmpty().map { remoteModel ->
                        remoteModel.convertToGiftBoxUiModel()
                    },
                giftBoxViewModel = giftBoxViewModel,
            ) {
                // Closes without asking the caller to refresh.
                putExtraForRefreshBizPlusScreen(false)
            }
        }
    }

    /**
     * Both close paths in this class end here. The caller reads the flag under
     * "bundle.key.refresh" with RESULT_OK.
     */
    internal fun putExtraForRefreshBizPlusScreen(refreshBizPlusScreen: Boolean) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("bundle.key.refresh", refreshBizPlusScreen)
            },
        )
        finish()
    }

    override val screenName: String get() = getString(R.string.biz_plus_detail)

    companion object {
        fun newIntent(
            context: Context,
            dto: String,
        ) = Intent(context, BizPlusDetailActivity::class.java).apply {
            // Must use the same key that populateUI reads.
            putExtra("bundle.key", dto)
        }
    }
}
