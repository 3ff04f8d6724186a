/*
 * Handles taps on other-transaction cards. The handler class binds the activity, the redirect
 * callback and the view model's cmsHelper, then calls onOtherTransactionCardClick. That function
 * may send an Obsalio event, redirects to the card's button URL and, when the current activity is
 * a MainActivity, sends a click analytics event.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.content.Context
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.data.model.card.TransactionCardDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

internal class OtherTransactionClickHandler(
    private val context: BaseActivity,
    private val redirectFromCard: (url: String) -> Unit,
    private val viewModel: SysabexPackageViewModel,
) : Function1<TransactionCardDTO, Unit> {

    override fun invoke(transactionCardDTO: TransactionCardDTO) {
        onOtherTransactionCardClick(
            transactionCardDTO,
            context,
            { url -> url?.let(redirectFromCard) },
            cmsHelper = viewModel.cmsHelper
        )
    }
}

fun onOtherTransactionCardClick(
    transactionCardDTO: TransactionCardDTO,
    context: Context,
    redirectFromCard: (String?) -> Unit,
    isUsedInNearestStoresScreen: Boolean = false,
    cmsHelper: CmsHelper
) {
    // The title is compared with a resource string, so the Obsalio event fires only on an exact
    // match with that resource for the current configuration.
    if (transactionCardDTO.title == context.resources.getString(R.string.obsalio_event_label_operation_for_another_line)) {
        ObsalioHelper.sendClickOperationForAnotherLineEvent()
    }

    // The redirect runs whether or not the analytics branch below runs.
    redirectFromCard(transactionCardDTO.buttonUrl)
    (HesabimApplication.instance.currentActivity as? MainActivity)?.let {
        // The category is the functions resource in the nearest-stores case and MainActivity's
        // active tab otherwise. If the current activity is not a MainActivity, no event is sent in
        // either case.
        val activeTab: String = if (isUsedInNearestStoresScreen) {
            context.getString(R.string.gtm_event_category_functions)
        } else {
            (HesabimApplication.instance.currentActivity as MainActivity).activeTab
        }
        AnalyticsUtil.sendGAEvent(
            activeTab,
            context.resources.getString(R.string.gtm_event_action_click),
            eventLabel =
            if (isUsedInNearestStoresScreen) cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager,"eventLabel.storefinder") + transactionCardDTO.title else transactionCardDTO.title
        )
    }
}
