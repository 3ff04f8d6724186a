/*
 * Handles a tap on a popular additional-package card. It looks up the card's package in the UI
 * state and then either navigates to the order summary screen or hands the package to the payment
 * callback. The choice depends on the AccountUtils hybrid and postpaid flags and on whether the
 * matched package carries both DSCS ids. After routing it sends one GA event built from CMS
 * strings, then at most one package-clicked event, chosen by account type.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import android.content.Context

import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * The card list, UI state and navigation targets are all captured at construction, so a new
 * instance is needed when the card list changes.
 */
internal class PackageClickAction(
    private val state: AdditionalListingUiState,
    private val navController: NavController,
    private val popularCards: List<PopularAdditionalPackageCardItem>,
    private val cmsHelper: CmsHelper,
    private val navigateToPaymentActivity: (PackagesDto) -> Unit,
    private val context: Context
) : (Int) -> Unit {
    /**
     * selectedCardIndex indexes popularCards, and responseDto packages are matched to that card by
     * id; a direct index past popularCards' end throws.
     */
    override fun invoke(selectedCardIndex: Int) {
        // The package is matched by the card's id; the expression is null when responseDto or
        // packages is null, or when no package matches.
        val selectedPackage = state.responseDto?.packages?.firstOrNull { it ->
            it.id == popularCards[selectedCardIndex].id
        }
        // Postpaid packages without DSCS ids go through the order summary instead of payment
        if (
            AccountUtils.isProductTypeHybrid.not() &&
                (
                    AccountUtils.isPaymentTypePostpaid.not() ||
                        selectedPackage?.dscsPackageId == null ||
                        selectedPackage.dscsTransactionId == null
                    )
        ) {
            // Taken whenever the account is not hybrid and is either not postpaid or has a package
            // without both DSCS ids; a null selectedPackage also lands here. For a card with id 42
            // the route is AdditionalOrderSummaryScreen.route + "/42/false/" + the type string +
            // "/true".
            navController.navigate(
                AdditionalNavigation.AdditionalOrderSummaryScreen.route +
                    "/${popularCards[selectedCardIndex].id}" +
                    "/false/" + PackagesType.ADDITIONAL_PACKAGE.packagesType + "/true"
            )
        } else {
            // Reached for hybrid accounts, or for non-hybrid postpaid ones whose package has both
            // DSCS ids. The lookup is repeated here, and the callback runs only when a package
            // matches, so a hybrid tap with no match neither navigates nor pays.
            state.responseDto?.packages?.firstOrNull { it ->
                it.id == popularCards[selectedCardIndex].id
            }?.also(navigateToPaymentActivity)
        }

        // run makes cmsHelper the receiver so getCmsValueAsString resolves on it. A null card
        // title is rendered as the text "null" by the string template.
        cmsHelper.run {
            sendGAEvent(
                getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.category.addonpackages"
                ),
                getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativejourney.event.action.addonpackages"
                ),
                "${popularCards[selectedCardIndex].title}"
            )
        }

        // Only the first matching branch fires: SuperBox wins over postpaid, and postpaid wins
        // over hybrid. The postpaid check is case-sensitive against "postpaid", so paymentType
        // "POSTPAID" falls through to the hybrid check.
        if (AccountUtils.isUserHaveSuperBox) {
            // getOrNull skips the event for an out-of-range index. The duration joins priceTime
            // and priceTimeUnit with a space, e.g. 30 and DAY give "30 DAY"; a missing priceDto
            // gives "null null".
            popularCards.getOrNull(selectedCardIndex)?.also { item ->
                sendPackageClickedEvent(
                    context,
                    R.string.ga_event_name_superbox_paket_al_paket_listele_paket_sec,
                    "ADDITIONAL_PACKAGE".replace("_", " "),
                    item.priceDto?.priceTime + " " + item.priceDto?.priceTimeUnit,
                    item.priceDto?.amount.orEmpty(),
                    item.title.orEmpty()
                )
            }
        } else if (AccountUtils.getActiveAccount()?.paymentType == "POSTPAID".lowercase()) {
            // Same payload as the SuperBox branch; only the event-name resource differs.
            popularCards.getOrNull(selectedCardIndex)?.also { item ->
                sendPackageClickedEvent(
                    context,
                    R.string.ga_event_name_faturali_paket_al_paket_listele_paket_sec,
                    "ADDITIONAL_PACKAGE".replace("_", " "),
                    item.priceDto?.priceTime + " " + item.priceDto?.priceTimeUnit,
                    item.priceDto?.amount.orEmpty(),
                    item.title.orEmpty()
                )
            }
        } else if (AccountUtils.isProductTypeHybrid) {
            // Reached only for hybrid accounts that are neither SuperBox nor postpaid; any other
            // account sends no package-clicked event.
            popularCards.getOrNull(selectedCardIndex)?.also { item ->
                sendPackageClickedEvent(
                    context,
                    R.string.ga_event_name_hybrid_paket_al_paket_listele_paket_sec,
                    "ADDITIONAL_PACKAGE".replace("_", " "),
                    item.priceDto?.priceTime + " " + item.priceDto?.priceTimeUnit,
                    item.priceDto?.amount.orEmpty(),
                    item.title.orEmpty()
                )
            }
        }
    }
}
