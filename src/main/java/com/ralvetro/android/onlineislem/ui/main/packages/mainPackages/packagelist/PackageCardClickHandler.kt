/*
 * Handles a tap on a square small package card, found by its position in the UI state's card list.
 * It first navigates to that card's detail screen, then sends a classic analytics event whose
 * category and action come from CMS keys and whose label is the card title. Finally it sends at
 * most one GA4 event: the Superbox event name for Superbox users, otherwise the postpaid one for
 * postpaid accounts, and none for anyone else.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import android.content.Context

import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import java.util.Locale

class PackageCardClickHandler(
    private val navController: NavController,
    private val uiState: PostpaidListingUiState,
    private val cmsHelper: CmsHelper,
    private val context: Context
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        // The route has the form detail route/card id/true; the card is looked up with getOrNull,
        // so an index past the end of the list does not throw.
        navController.navigate("${PackagesScreens.DetailScreen.route}/${uiState.squareSmallCardList?.getOrNull(index)?.id}/${true}")

        // Category and action strings are looked up through the CMS helper on each click, using
        // the native journey page manager.
        sendGAEvent(
            eventCategory = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeJourneyPageManager,
                key = "nativejourney.event.category.mainpackages.listpage"
            ),
            eventAction = cmsHelper.getCmsValueAsString(
                pm = PageManager.NativeJourneyPageManager,
                key = "nativejourney.event.action.packages"
            ),
            eventLabel = uiState.squareSmallCardList?.getOrNull(index)?.title.toString()
        )

        // GA4 event is only sent for Superbox users and postpaid accounts
        if (AccountUtils.isUserHaveSuperBox) {
            // let skips the GA4 event when the list is null or has no card at this index. The
            // package type becomes MAIN PACKAGE once the underscore is replaced, and the time
            // parameter joins priceTime and priceTimeUnit with a space.
            uiState.squareSmallCardList?.getOrNull(index)?.let {
                AnalyticsUtil.sendGA4Event(
                    eventNameOrResId = R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec,
                    customParams = mapOf(
                        context.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE"
                            .replace("_", " "),
                        context.getString(R.string.ga_event_parameter_name_package_time) to "${it.priceDto?.priceTime} ${it.priceDto?.priceTimeUnit}",
                        context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                        context.getString(R.string.ga_event_parameter_name_package_name) to it.title,
                        context.getString(R.string.ga_event_parameter_name_event_value) to it.priceDto?.amount
                    )
                )
            }
        } else {
            if (AccountUtils.getActiveAccount()?.paymentType == "POSTPAID".lowercase(
                    Locale.ROOT
                )
            ) {
                // Sends the same parameters as the Superbox branch; only the event name differs.
                uiState.squareSmallCardList?.getOrNull(index)?.let {
                    AnalyticsUtil.sendGA4Event(
                        eventNameOrResId = R.string.ga_event_name_faturali_paket_al_paket_listele_paket_sec,
                        customParams = mapOf(
                            context.getString(R.string.ga_event_parameter_name_package_type) to "MAIN_PACKAGE"
                                .replace(
                                    "_",
                                    " "
                                ),
                            context.getString(R.string.ga_event_parameter_name_package_time) to "${it.priceDto?.priceTime} ${it.priceDto?.priceTimeUnit}",
                            context.getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName,
                            context.getString(R.string.ga_event_parameter_name_package_name) to it.title,
                            context.getString(R.string.ga_event_parameter_name_event_value) to it.priceDto?.amount
                        )
                    )
                }
            }
        }
    }
}
