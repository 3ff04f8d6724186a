/*
 * Shows the packages tab as a Compose screen and turns its user actions into account-specific
 * loads, analytics events and navigation. When the view is created, the fragment picks a package
 * load on the activity-scoped view model from the active account's payment type, corporate and
 * SuperBox flags. It then hands the screen callbacks that start payment, post-paid switch, billing
 * and prepaid list activities, or pass deep links to redirect. A tap on an "all" button sends its
 * analytics events first and navigates last. The load runs again on resume when
 * AppVariables.shouldRefreshPackagesTab is set.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexPackageBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.PrepaidActivity
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.core.AppVariables
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.isVisible
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolPackageFragment : Hilt_SolPackageFragment<FragmentSysabexPackageBinding>(R.layout.fragment_sysabex_package) {

    /**
     * Scoped to the host activity rather than the fragment, so the package state outlives
     * recreation of this fragment's view and is shared with anything else in that activity that
     * reads the same view model.
     */
    internal val sysabexPackageViewModel: SysabexPackageViewModel by activityViewModels()

    /**
     * Navigation arguments; only packageTypeUrl is read, and it is passed straight to the Compose
     * screen.
     */
    private val args: SysabexPackageFragmentArgs by navArgs()
    companion object {

    }

    override fun scrollToTop() {
        // Safe calls make this a no-op when the binding or list is absent.
        binding?.recyclerViewPackageGroupList?.smoothScrollToPosition(0)
    }

    override val screenName: String get() {
        // The screen name is the Sysabex GTM label, a hyphen, then the CMS tab title, for example
        // "label-title".
        return getString(R.string.gtm_event_label_sysabex) + "-" + cmsHelper.getCmsValueAsString(
            PageManager.PassagePageManager, "tabbar.tcell.item2.title"
        )
    }

    /**
     * Only sends the offers-view event; the content itself comes from the Compose screen built in
     * onCreateView.
     */
    override fun populateUI(rootView: View) {
        ObsalioHelper.sendGetOffersViewEvent()
    }

    /**
     * Sends a GA4 event with two custom parameters, the package type and the customer's current
     * package name; a null packageType is passed through as the parameter value.
     */
    private fun sendPackageViewEvent(eventResId: Int, packageType: String?) {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = eventResId,
            customParams = mapOf(requireContext().getString(R.string.ga_event_parameter_name_package_type) to packageType,
                requireContext().getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName
            )
        )
    }


    @OptIn(ExperimentalLayoutApi::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The package load starts before setContent, once for each view creation, so the screen's
        // first composition already observes a request in flight.
        return ComposeView(requireContext()).apply {
            handlePackageFetch()
            setContent {
                SysabexPackageScreen(
                    viewModel = sysabexPackageViewModel,
                    isTabWebActive = isTabWebActive,
                    packageTypeUrl = args.packageTypeUrl,
                    cllBckAdditionalPckgOfferId = { buttonUrl ->
                        sysabexPackageViewModel.reportToMarsService(buttonUrl)
                    },
                    buttonAllClickListener = { packageType, url,packageTag, headerKey ->
                        handleButtonAllClick(
                            packageType = packageType,
                            url = url,
                            headerKey = headerKey,
                        )
                    },
                    redirectFromCard = { redirectUrl ->
                        redirect(redirectUrl)
                    },
                    navigateToPaymentActivity = {
                        val priceList = listOf(it.priceDetails?.amountDouble ?: it.priceDetails?.price ?: "")
                        val payment = TopupPayment(
                            amounts = priceList,
                            msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                            packageName = it.title ?: "",
                            packageId = it.packageId.toString(),
                            nativeProductType = it.nativeProductType ?: "",
                            transactionId = sysabexPackageViewModel.getPaymentTransactionId() ?: "",
                        )
                        startActivity(PaymentActivity.newIntent(requireContext(), payment))

                    },
                    navigateToPaymentActivityForHybrid = { it ->
                        val priceList = listOf(it.priceDetails?.amountDouble ?: it.priceDetails?.price ?: "")
                        val payment = TopupPayment(
                            amounts = priceList,
                            msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                            packageName = it.title ?: "",
                            packageId = it.dscsPackageId.toString(),
                            transactionId = sysabexPackageViewModel.getPaymentTransactionId() ?: "",
                        )
                        startActivity(PaymentActivity.newIntent(requireContext(), payment))
                    },
                    navigateToPackagesDetailInfoScreen = { it ->
                        startActivity(
                            SwitchToPostPaidActivity.newIntent(
                                context = requireContext(),
                                changeType = ChangeType.POSTPAID.value
                            )
                        )

                    },
                    navigateToPaymentActivityForPostpaid = { rectanglePackageCardDTO, nativeProductType ->
                        if (rectanglePackageCardDTO.dscsPackageId != null && rectanglePackageCardDTO.dscsTransactionId != null) {
                            // Built only when both the package ID and transaction ID are present;
                            // otherwise the tap does nothing. Unlike the two paths above, the
                            // transaction ID comes from the card, not from the view model.
                            val payment = TopupPayment(
                                amounts = listOf(rectanglePackageCardDTO.priceDetails?.amountDouble.toString()),
                                msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                                packageName = rectanglePackageCardDTO.title ?: "",
                                packageId = rectanglePackageCardDTO.dscsPackageId.toString(),
                                transactionId = rectanglePackageCardDTO.dscsTransactionId.toString(),
                                nativeProductType = nativeProductType
                            )
                            // Post-paid card payments use the card's own native product type,
                            // which the screen passes in separately.
                            startActivity(PaymentActivity.newIntent(requireContext(), paymentType = payment))
                        }
                    },
                    navigateToBillingInfo = {
                        CorporateAdditionalPackagesActivity.newIntent(context = requireContext(), rectanglePackageCardDTO = it).run {
                            // Corporate cards open the additional-packages activity with the
                            // tapped card instead of a payment.
                            startActivity(this)
                        }
                    },
                    onClickToReloadPostpaidMainPackages = {
                        sysabexPackageViewModel.reloadMainPackagesForPostpaidUsers()
                    },
                    onClickToReloadPostpaidAdditionalPackages = {
                        sysabexPackageViewModel.reloadAdditionalPackagesForPostpaidUsers()
                    }

                )
            }
        }
    }

    /**
     * Branch order decides the load when several flags hold: a prepaid account always takes the
     * prepaid path, even if it is corporate. A corporate account without SuperBox comes next. An
     * individual post-paid account without the Sol flag gets the full post-paid load. Every other
     * case, including Sol, non-individual post-paid and unmatched accounts, loads only the package
     * card.
     */
    private fun handlePackageFetch() {
        when {
            AccountUtils.isPaymentTypePrepaid -> {
                // The trace is started here and stored in a TFirebasePerformance field rather than
                // a local, so code outside this method can reach it.
                TFirebasePerformance.tracePrepaidPackages =
                    Firebase.performance.newTrace("prepaid_packages_home").apply {
                        start()
                    }
                sysabexPackageViewModel.getPrepaidPackagesWithPackageCard()
            }

            AccountUtils.isActiveAccountCorporate && !AccountUtils.isUserHaveSuperBox -> {
                sysabexPackageViewModel.getCorporateAdditionalPackagesWithPackageCard()
            }
            AccountUtils.isPaymentTypePostpaid -> {
                if (AccountUtils.isActiveAccountIndividual) {
                    if (AccountUtils.isSolAccount){
                        sysabexPackageViewModel.getPackageCard()
                    } else {
                        // Same pattern as the prepaid trace, under its own name and field.
                        TFirebasePerformance.tracePostpaidPackages =
                            Firebase.performance.newTrace("postpaid_packages_home").apply {
                                start()
                            }
                       sysabexPackageViewModel.getPostpaidPackagesWithPackageCard()
                    }
                }
                else {
                    sysabexPackageViewModel.getPackageCard()
                }
            }
            else -> {
                sysabexPackageViewModel.getPackageCard()
            }
        }
    }

    /**
     * Called from the screen's "all" buttons. Analytics go first, then the payment-type-change
     * event, and navigation last, so every event is sent before the fragment hands control to
     * another screen.
     */
    internal fun handleButtonAllClick(
        packageType: PackagesType?,
        url: String?,
        headerKey: String?,
    ) {
        // Handle all event
        if (AccountUtils.isUserHaveSuperBox) {
            // For SuperBox users the label comes from the header key with underscores turned to
            // spaces; for example, "MAIN_PACKAGE" becomes "MAIN PACKAGE".
            sendPackageViewEvent(R.string.ga_event_name_superbox_paket_al_paket_listele_tumu_click, headerKey?.replace("_", " "))
        } else {
            when {
                // Non-SuperBox users get the view event only when the active account's payment
                // type matches "POSTPAID" ignoring case; prepaid users send none here.
                AccountUtils.getActiveAccount()?.paymentType.equals(
                    "POSTPAID", true
                ) -> {
                    sendPackageViewEvent(R.string.ga_event_name_faturali_paket_al_paket_listele_tumu_click, packageType?.name?.replace("_", " "))
                }
            }
        }

        // These calls run for every user, whichever view event was sent above.
        handlePackageTypeEvents(packageType, cmsHelper)
        handlePaymentTypeChangeAnalytics(url)
        handlePrepaidPackageNavigation(url)
    }

    /**
     * Matches on the type's string value. Main packages send three events: a Obsalio click, a GA
     * event built from CMS texts and a post-paid "all" event. Additional packages send only the GA
     * event, and any other or null type sends nothing.
     */
    private fun handlePackageTypeEvents(packageType: PackagesType?, cmsHelper: CmsHelper) {
        val packagesType = packageType?.packagesType
        when (packagesType) {
            PackagesType.MAIN_PACKAGE.packagesType -> {
                ObsalioHelper.sendMainPackageAllButtonClickEvent()
                cmsHelper.let { helper ->
                    sendGAEvent(
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativejourney.event.category.mainpackages.listpage"
                        ),
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativejourney.event.action.packages.onlyforyou"
                        ),
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativepostpaid.packages.all.title"
                        ),
                    )
                }
                ObsalioHelper.sendPostpaidPaketlerTumu()
            }

            PackagesType.ADDITIONAL_PACKAGE.packagesType -> {
                cmsHelper.let { helper ->
                    sendGAEvent(
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativejourney.event.category.addonpackages"
                        ),
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativejourney.event.action.addonpackages.popular"
                        ),
                        helper.getCmsValueAsString(
                            PageManager.NativeJourneyPageManager,
                            "nativepostpaid.packages.all.title"
                        )
                    )
                }
            }
        }
    }

    /**
     * Compares the url's host to the prepaid-list deep link value, ignoring case. A match opens
     * PrepaidActivity with the url's groupType query parameter and the prepaid and switch package
     * lists read from the view model state at tap time. Any other url goes to redirect.
     */
    private fun handlePrepaidPackageNavigation(url: String?) {
        if (url?.let { Uri.parse(it).host }
                .equals(DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST.value, ignoreCase = true)) {
            startActivity(
                PrepaidActivity.newIntent(
                    context = requireContext(),
                    prepaidGroupType = url?.let { Uri.parse(it).getQueryParameter("groupType") },
                    basePrepaidPackagesDto = sysabexPackageViewModel.packagesModelState.value.prepaidPackagesForButtonAll,
                    switchToPostPaidPackagesResponseDto = sysabexPackageViewModel.packagesModelState.value.switchPackagesForButtonAll
                )
            )
        } else redirect(url)
    }

    /**
     * Fires only for a url containing the payment-type-change deep link value and carrying a
     * changeType query parameter. The event category key is chosen as follows: a POSTPAID change
     * on a prepaid account gives pre2post. A POSTPAID change on any other account, or with no
     * active account, gives hybrid2post. Any other change type gives pre2hybrid.
     */
    private fun handlePaymentTypeChangeAnalytics(url: String?) {
        if (url != null && url.contains(DeepLinkNativeScreenEnum.PAYMENTTYPECHANGE.value)) {
            Uri.parse(url).getQueryParameter("changeType")?.let { changeType ->
                sendGAEvent(
                    cmsHelper.getPropertyValueFromDb(
                        PageManager.MyAccountPaymentTypeChangePageManager, when {
                            changeType.equals(ChangeType.POSTPAID.value, true) -> {
                                AccountUtils.getActiveAccount(true)?.let { account ->
                                    if (account.paymentType.equals(
                                            "PREPAID", true
                                        )) {
                                        "paymentTypeChange.native.eventcategory.switch.pre2post"
                                    } else "paymentTypeChange.native.eventcategory.switch.hybrid2post"
                                } ?: "paymentTypeChange.native.eventcategory.switch.hybrid2post"
                            }

                            else -> "paymentTypeChange.native.eventcategory.switch.pre2hybrid"
                        }
                    ), cmsHelper.getPropertyValueFromDb(
                        PageManager.MyAccountPaymentTypeChangePageManager,
                        "paymentTypeChange.native.event.action.switch.click"
                    ), cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager, "nativepostpaid.packages.all.title"
                    )
                )
            }
        }
    }

    /**
     * A null url is ignored. For a url starting with the TABWEB value, matched ignoring case, the
     * search bar is shown before the deep link is followed; onFragmentBackClicked hides it again.
     * Assumes the host is MainActivity, since the cast throws otherwise.
     */
    internal fun redirect(redirectUrl: String?) {
        redirectUrl?.let {
            if (redirectUrl.startsWith(DeepLinkNativeScreenEnum.TABWEB.value, ignoreCase = true)) {
                (activity as MainActivity).showSearchBar()
            }
            requireActivity().redirectDeeplink(redirectUrl)
        }
    }

    override fun onFragmentBackClicked() {
        super.onFragmentBackClicked()
        // The search bar is hidden only while the packages screen is current and the web-view tab
        // is not showing, so a back press from an open web tab keeps it.
        if ((activity as MainActivity).currentMainScreen == MainScreen.TCELLPACKAGES && !(activity as MainActivity).binding.webViewTab.isVisible()) {
            (activity as MainActivity).hideSearchBar()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload follows the same branch order as handlePackageFetch, with two differences: it
        // starts no performance traces, and every individual post-paid account, Sol included, gets
        // the full post-paid load.
        if (AppVariables.shouldRefreshPackagesTab) {
            when {
                AccountUtils.isPaymentTypePrepaid -> {
                    sysabexPackageViewModel.getPrepaidPackagesWithPackageCard()
                }
                AccountUtils.isActiveAccountCorporate && !AccountUtils.isUserHaveSuperBox -> {
                    sysabexPackageViewModel.getCorporateAdditionalPackagesWithPackageCard()
                }
                AccountUtils.isPaymentTypePostpaid -> {
                    if (AccountUtils.isActiveAccountIndividual) {
                        sysabexPackageViewModel.getPostpaidPackagesWithPackageCard()
                    }  else {
                        sysabexPackageViewModel.getPackageCard()
                    }
                }
                else -> {
                    sysabexPackageViewModel.getPackageCard()
                }
            }


        }

    }
}
