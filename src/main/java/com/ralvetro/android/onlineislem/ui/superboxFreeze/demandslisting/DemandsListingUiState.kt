/*
 * Read-only state of the demands listing screen. A default instance starts loading, with every
 * dialog, route and clicked index null, both event flags false and an empty history list.
 * initWithCms builds the starting state used with CMS texts.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting

import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

data class DemandsListingUiState(
    val isLoading: Boolean = true,
    val oneButtonErrorDialog: OneButtonDialogInfo<SuperBoxFreezeNavScreens>? = null,
    val oneButtonInfoDialog: OneButtonDialogInfo<SuperBoxFreezeNavScreens>? = null,
    val activationConfirmDialog: ActivationConfirmDialogInfo? = null,
    val historyList: List<FreezeHistoryItem> = emptyList(),
    val noDemandInfo: NoDemandInfo? = null,
    val route: SuperBoxFreezeNavScreens? = null,
    val clickedDemandItemIndex: Int? = null,
    val sendNewDemandErrorEvent: Boolean = false,
    val sendCancelDemandEvent: Boolean = false,
    val bottomButtonText: String = "",
    val topBarTitle: String = ""
){
    companion object{
        /**
         * Both texts are read by key from the native Superbox freeze page manager. Every other
         * field keeps its default, so isLoading starts true and no dialog is shown.
         */
        fun initWithCms(cmsHelper: CmsHelper) = DemandsListingUiState(
            bottomButtonText = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.new.request.button"),
            topBarTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.title"),
        )
    }
}
