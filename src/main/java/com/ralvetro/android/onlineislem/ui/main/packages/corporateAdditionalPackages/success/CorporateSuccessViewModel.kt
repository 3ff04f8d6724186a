/*
 * Loads the success screen's texts once, while the view model is being built, by reading five CMS
 * keys from the native journey page. It publishes them as one state update through a read-only
 * StateFlow that the screen collects. Nothing in this class changes the state afterwards.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success

import androidx.lifecycle.ViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CorporateSuccessViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
) : ViewModel() {

    private val _uiState: MutableStateFlow<CorporateSuccessUiState> =
        MutableStateFlow(CorporateSuccessUiState())
    val uiState: StateFlow<CorporateSuccessUiState> = _uiState.asStateFlow()

    init {
        // Runs inside the constructor, so the texts are already in place before any caller can
        // read uiState.
        initCmsKeys()
    }

    private fun initCmsKeys() {
        // One copy sets all five texts, so the flow emits a single new state rather than one state
        // per key.
        _uiState.update {
            it.copy(
                sentForApprovalTitle = readFromCms("corporate.add.on.sent.for.approval"),
                sentForApprovalDescription = readFromCms("corporate.add.on.sent.for.approval.info"),
                sentForApprovalButtonTitle = readFromCms("corporate.add.on.sent.for.approval.button"),
                backToHomePageButtonTitle = readFromCms("nativepostpaid.backtohomepage.title"),
                packagePurchasedSuccessfulButtonTitle = readFromCms(
                    "nativecorporate.postpaid.additional.packages.package.purchasesuccessnote"
                )
            )
        }
    }


    /**
     * Every key is looked up on the same NativeJourneyPageManager page, and the string is stored
     * in the state exactly as CmsHelper returns it.
     */
    private fun readFromCms(key: String): String {
        return cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeJourneyPageManager,
            key = key
        )
    }

    companion object
}
