/*
 * Shows a loyalty offer screen in Compose whose data one view model loads, keyed by an optional id
 * from the launching intent. The data is loaded again when a detail screen returns a refresh flag
 * or when an offer activation succeeds. Activation results come from a second view model as
 * observed data, and each one with popup content opens a dialog. Dismissing a success popup also
 * reloads and may follow a deeplink stored on that view model.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.GiftBoxViewModel
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.PopupType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BizPlusActivity : Hilt_BizPlusActivity() {

    private val bizPlusViewModel: BizPlusViewModel by viewModels()
    private val giftBoxViewModel: GiftBoxViewModel by viewModels()
    /**
     * Read lazily, once the intent is available; every call site turns a missing extra into an
     * empty string through orEmpty.
     */
    private val highPriorityIdOfferSet by lazy { intent.getStringExtra("BUNDLE_KEY") }

    /**
     * Registered as a property initializer so it exists before the activity starts, which result
     * registration requires.
     */
    val bizPlusDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing result intent or a missing extra both count as no refresh.
                val isRefresh =
                    result.data?.getBooleanExtra("bundle.key.refresh", false)
                        ?: false
                if (isRefresh) bizPlusViewModel.getBizPlus(highPriorityIdOfferSet.orEmpty())
            }
        }

    companion object {
        fun newIntent(context: Context, bundleKey: String?): Intent {
            val intent = Intent(context, BizPlusActivity::class.java)
            intent.putExtra("BUNDLE_KEY", bundleKey)
            return intent
        }
    }

    override val screenName: String get() = getString(R.string.biz_plus_detail)

    override fun populateUI(savedInstanceState: Bundle?) {
        // Kept outside the observer so the dismiss callback can close its own dialog; each new
        // popup replaces it.
        var dialog: Dialog? = null
        giftBoxViewModel.activateLoyaltyOfferLiveData.observe(this) { responseDataDTO ->
            val dialogContent = responseDataDTO.popupContent
            if (dialogContent != null) {
                dialog = TDialogFactoryCommon.showPopUpDialog(this, dialogContent, {
                    dialog?.dismiss()
                    if (dialogContent.popupType == PopupType.SUCCESS) {
                        bizPlusViewModel.getBizPlus(highPriorityIdOfferSet.orEmpty())
                        giftBoxViewModel.buttonDeeplinkUrl?.let { deeplink ->
                            this@BizPlusActivity.redirectDeeplink(deeplink)
                        }
                    }
                })
                // Runs only after a popup was shown, not for responses without popup content.
                giftBoxViewModel.clearActivateLoyaltyActionData()
            }
        }
        setContent {
            val uiState by bizPlusViewModel.uiState.collectAsStateWithLifecycle()
            // The Unit key runs the load once when the content enters composition, not on each
            // recomposition driven by uiState.
            LaunchedEffect(key1 = Unit) {
                bizPlusViewModel.getBizPlus(highPriorityIdOfferSet.orEmpty())
            }
            // The trailing lambda gets a key from the screen and opens the detail screen through
            // the launcher, so its result can trigger a refresh.
            BizPlusScreen(
                uiState,
                giftBoxViewModel
            ) { bundleKey ->
                bizPlusDetailLauncher.launch(BizPlusDetailActivity.newIntent(this, bundleKey))
            }
        }
    }

}
