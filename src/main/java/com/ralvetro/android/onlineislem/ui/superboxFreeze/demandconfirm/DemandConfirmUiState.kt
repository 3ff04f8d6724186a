/*
 * Holds the screen state for confirming a freeze demand. It combines CMS-sourced label texts, the
 * nullable detail values shown beside them, an optional error dialog, loading flags and a
 * navigation target. Because it is an immutable data class, any change means building a new
 * instance, for example with copy.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm

import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Text fields default to empty strings and value fields default to null, so a default instance
 * shows blank text. isLoading starts true and allContentLoaded starts false, so a fresh state
 * counts as still loading.
 */
data class DemandConfirmUiState(
    // Labels
    val msisdnLabelTitle: String = "",
    val transactionDateLabelTitle: String = "",
    val startDateLabelTitle: String = "",
    val endDateLabelTitle: String = "",
    val totalTimeLabelTitle: String = "",
    val priceLabelTitle: String = "",

    val description: String = "",
    val warningDescriptionPrefix: String? = null,
    val warningDescriptionSuffix: String? = null,

    val msisdn: String? = null,
    private val transactionDateWithTimeZone: String? = null,
    val transactionDate: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val totalTime: String? = null,
    val price: String? = null,


    val oneButtonErrorDialog: OneButtonDialogInfo<SuperBoxFreezeNavScreens>? = null,

    val isLoading: Boolean = true,

    val allContentLoaded: Boolean = false,

    val route: SuperBoxFreezeNavScreens? = null,
    val routeWithParams: String? = null,

    val bottomButtonText: String = "",

    val topBarTitle: String = ""
) {
    companion object {
        /**
         * Fills only the label titles, description, button text and top bar title, each looked up
         * by its own key on the same CMS page. The values, warning parts, dialog and routes keep
         * their defaults, so the result still has isLoading true.
         */
        fun initWithCms(cmsHelper: CmsHelper) = DemandConfirmUiState(
            msisdnLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.summary.label.msisdn"),
            transactionDateLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.transaction.date.without.colon"),
            startDateLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.start.date.without.colon"),
            endDateLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.end.date.without.colon"),
            totalTimeLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.summary.label.total.time"),
            priceLabelTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.summary.label.price"),
            description = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.summary.label.desc"),
            bottomButtonText = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.approve.button"),
            topBarTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSuperboxFreezePageManager, "sol.superboxfreeze.title")
        )
    }
}
