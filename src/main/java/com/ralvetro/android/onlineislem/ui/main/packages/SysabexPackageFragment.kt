/*
 * Builds the packages screen as a ComposeView and picks which package data the shared view model
 * loads by checking account flags in a fixed order: prepaid, then corporate without SuperBox, then
 * individual postpaid that is not SOL, and otherwise the generic package card. The view model and
 * a set of callbacks go into SysabexPackageScreen. The callbacks send analytics events, route deep
 * links through redirect, and start the payment, prepaid list, switch-to-postpaid and corporate
 * additional package activities. onResume repeats the same branch choice when
 * AppVariables.shouldRefreshPackagesTab is set. redirect and back handling cast the host to
 * MainActivity, so the fragment has to be hosted by that activity.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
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
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

/**
 * Fragment whose UI is entirely Compose; the layout resource and binding type go to the generated
 * Hilt base class.
 */
class SysabexPackageFragment :
    Hilt_SysabexPackageFragment<FragmentSysabexPackageBinding>(R.layout.fragment_sysabex_package) {

    /**
     * Scoped to the host activity, so loads started here land in the same instance other fragments
     * of that activity see, and that instance outlives recreation of this fragment's view.
     */
    private val sysabexPackageViewModel: SysabexPackageViewModel by activityViewModels()
    /**
     * Navigation arguments; only packageTypeUrl is read, and it is passed straight to the Compose
     * screen.
     */
    private val args by navArgs<SysabexPackageFragmentArgs>()

    companion object {}

    /**
     * The safe calls make this a no-op whenever binding or its list view is null.
     */
    override fun scrollToTop() {
        binding?.recyclerViewPackageGroupList?.smoothScrollToPosition(0)
    }

    /**
     * Recomputed on each read: a resource label, a dash, then the CMS tab title, giving something
     * like "label-title".
     */
    override val screenName: String get() {
        return getString(R.string.gtm_event_label_sysabex) + "-" + cmsHelper.getCmsValueAsString(
            PageManager.PassagePageManager, "tabbar.tcell.item2.title"
        )
    }

    /**
     * The only work done here is a single offers-view analytics event.
     */
    override fun populateUI(rootView: View) {
        ObsalioHelper.sendGetOffersViewEvent()
    }

    /**
     * The when takes the first true branch, so order matters. A prepaid account never reaches the
     * corporate or postpaid branches. A corporate account with a SuperBox skips the second branch
     * and can still match the third.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            when {
                AccountUtils.isPaymentTypePrepaid -> {
                    // The trace is kept on the shared TFirebasePerformance object rather than
                    // locally. Any code that stops it has to read it from there, and a new view
                    // replaces the previous reference.
                    TFirebasePerformance.tracePrepaidPackages =
                        Firebase.performance.newTrace("prepaid_packages_home")
                    TFirebasePerformance.tracePrepaidPackages?.start()
                    sysabexPackageViewModel.getPrepaidPackagesWithPackageCard()
                }
                AccountUtils.isActiveAccountCorporate && !AccountUtils.isUserHaveSuperBox -> {
                    sysabexPackageViewModel.getCorporateAdditionalPackagesWithPackageCard()
                }
                AccountUtils.isPaymentTypePostpaid && AccountUtils.isActiveAccountIndividual && !AccountUtils.isSolAccount -> {
                    // For SuperBox users the modem change request goes out before the postpaid
                    // package load; both are asynchronous view model calls.
                    if (AccountUtils.isUserHaveSuperBox)
                        sysabexPackageViewModel.getSuperBoxModemChange()
                    // Same trace pattern as the prepaid branch, under a separate trace name and
                    // field.
                    TFirebasePerformance.tracePostpaidPackages =
                        Firebase.performance.newTrace("postpaid_packages_home")
                    TFirebasePerformance.tracePostpaidPackages?.start()
                    sysabexPackageViewModel.getPostpaidPackagesWithPackageCard()
                }
                else -> sysabexPackageViewModel.getPackageCard()
            }


            // Everything below is lambdas. Each runs later on user interaction, not while the view
            // is being created.
            setContent {
                SysabexPackageScreen(
                    viewModel = sysabexPackageViewModel,
                    isTabWebActive = isTabWebActive,
                    packageTypeUrl = args.packageTypeUrl,
                    cllBckAdditionalPckgOfferId = { sysabexPackageViewModel.reportToMarsService(it) },
                    buttonAllClickListener = { packageGroupButtonAll, legalText, _, packageTypeAnalytics ->
                        if (AccountUtils.isUserHaveSuperBox) {
                            // SuperBox is checked before payment type, so a SuperBox postpaid user
                            // only gets the SuperBox event. Underscores become spaces, for example
                            // "MAIN_PACKAGE" to "MAIN PACKAGE". If neither condition holds, no
                            // view event is sent.
                            sendPackageViewEvent(
                                R.string.ga_event_name_superbox_paket_al_paket_listele_tumu_click,
                                packageTypeAnalytics?.replace("_", " ")
                            )
                        } else if (AccountUtils.getActiveAccount()?.paymentType.equals(
                                "POSTPAID", true
                            )
                        ) {
                            // The payment type match ignores case. This event uses the button's
                            // name rather than the analytics package type used in the SuperBox
                            // case.
                            sendPackageViewEvent(
                                R.string.ga_event_name_faturali_paket_al_paket_listele_tumu_click,
                                packageGroupButtonAll?.name?.replace("_", " ")
                            )
                        }

                        if (packageGroupButtonAll?.packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
                            // Main and additional groups are told apart by comparing the button's
                            // packagesType string with the enum's string value. A null button or
                            // any other type sends none of these group events.
                            ObsalioHelper.sendMainPackageAllButtonClickEvent()
                            sendGAEvent(
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativejourney.event.category.mainpackages.listpage"
                                ),
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativejourney.event.action.packages.onlyforyou"
                                ),
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativepostpaid.packages.all.title"
                                )
                            )

                            // A second, separate event for the same "all" tap on the main package
                            // group.
                            ObsalioHelper.sendPostpaidPaketlerTumu()
                        } else if (packageGroupButtonAll?.packagesType == PackagesType.ADDITIONAL_PACKAGE.packagesType) {
                            sendGAEvent(
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativejourney.event.category.addonpackages"
                                ),
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativejourney.event.action.addonpackages.popular"
                                ),
                                cmsHelper.getCmsValueAsString(
                                    PageManager.NativeJourneyPageManager,
                                    "nativepostpaid.packages.all.title"
                                )
                            )
                        }

                        legalText?.let {
                            // legalText is treated as a deep link here. Only text containing the
                            // payment-type-change screen value gets the extra analytics below.
                            if (legalText.contains(DeepLinkNativeScreenEnum.PAYMENTTYPECHANGE.value)) {
                                val deepLinkUri = legalText.toUri()
                                // A missing changeType query parameter skips the whole event.
                                val changeTypeValue = deepLinkUri.getQueryParameter("changeType")
                                changeTypeValue?.let {
                                    // The value chooses a CMS key. "postpaid" (any case) with a
                                    // PREPAID active account gives pre2post. "postpaid" with any
                                    // other or null payment type gives hybrid2post. Any other
                                    // changeType gives pre2hybrid.
                                    val changeType =
                                        if (changeTypeValue.equals(ChangeType.POSTPAID.value, true)) {
                                            val activeAccount =
                                                AccountUtils.getActiveAccount(true)
                                            when {
                                                activeAccount?.paymentType.equals(
                                                    "PREPAID",
                                                    true
                                                ) -> "paymentTypeChange.native.eventcategory.switch.pre2post"
                                                else -> "paymentTypeChange.native.eventcategory.switch.hybrid2post"
                                            }
                                        } else {
                                            "paymentTypeChange.native.eventcategory.switch.pre2hybrid"
                                        }

                                    // The chosen key and the fixed action key are looked up in the
                                    // payment type change page's stored properties, not through
                                    // getCmsValueAsString.
                                    val eventCategory = cmsHelper.getPropertyValueFromDb(
                                        PageManager.MyAccountPaymentTypeChangePageManager, changeType
                                    )
                                    val eventAction = cmsHelper.getPropertyValueFromDb(
                                        PageManager.MyAccountPaymentTypeChangePageManager,
                                        "paymentTypeChange.native.event.action.switch.click"
                                    )

                                    // This goes through AnalyticsUtil directly instead of the
                                    // sendGAEvent helper used above. The label is the same "all"
                                    // title.
                                    AnalyticsUtil.sendGAEvent(
                                        eventCategory,
                                        eventAction,
                                        cmsHelper.getCmsValueAsString(
                                            PageManager.NativeJourneyPageManager, "nativepostpaid.packages.all.title"
                                        )
                                    )
                                }
                            }
                        }

                        if (legalText?.toUri()?.host.equals(DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST.value, true)) {
                            // Reached when the deep link host equals the prepaid package list
                            // value, ignoring case. A null legalText fails that test and falls to
                            // redirect, which then does nothing. The lists passed are a snapshot
                            // of the current view model state taken at tap time.
                            startActivity(
                                PrepaidActivity.newIntent(
                                    requireContext(),
                                    legalText?.toUri()?.getQueryParameter("groupType"),
                                    sysabexPackageViewModel.packagesModelState.value.prepaidPackagesForButtonAll,
                                    sysabexPackageViewModel.packagesModelState.value.switchPackagesForButtonAll
                                )
                            )
                        } else {
                            // Every other link, including the payment-type-change one above, is
                            // handed to the deep link router.
                            redirect(legalText)
                        }
                    },
                    redirectFromCard = { url -> redirect(url) },
                    navigateToPaymentActivity = {
                        val amount = it.priceDetails?.amountDouble ?: it.priceDetails?.price ?: ""
                        val payment = TopupPayment(
                            amounts = listOf(amount),
                            msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                            packageName = it.title ?: "",
                            packageId = it.packageId.toString(),
                            nativeProductType = it.nativeProductType ?: "",
                            transactionId = sysabexPackageViewModel.getPaymentTransactionId() ?: ""
                        )
                        startActivity(PaymentActivity.newIntent(requireContext(), payment))
                    }, navigateToPaymentActivityForHybrid = {
                        val amount = it.priceDetails?.amountDouble ?: it.priceDetails?.price ?: ""
                        val payment = TopupPayment(
                            amounts = listOf(amount),
                            msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                            packageName = it.title ?: "",
                            packageId = it.dscsPackageId.toString(),
                            transactionId = sysabexPackageViewModel.getPaymentTransactionId() ?: ""
                        )
                        startActivity(PaymentActivity.newIntent(requireContext(), payment))
                    }, navigateToPackagesDetailInfoScreen = { packageDto ->
                        startActivity(
                            SwitchToPostPaidActivity.newIntent(
                                requireContext(), packageDto = packageDto
                            )
                        )
                    }, navigateToPaymentActivityForPostpaid = { rectanglePackageCardDto, preAuthUrl ->
                        if (rectanglePackageCardDto.dscsPackageId != null && rectanglePackageCardDto.dscsTransactionId != null) {
                            // Only reached when the card has both a package id and a transaction
                            // id; otherwise the tap does nothing. Unlike the other payment
                            // callbacks, the transaction id comes from the card and not from the
                            // view model.
                            val payment = TopupPayment(
                                amounts = listOf(rectanglePackageCardDto.priceDetails?.amountDouble.toString()),
                                msisdn = AccountUtils.getActiveAccount()?.msisdn ?: "",
                                packageName = rectanglePackageCardDto.title ?: "",
                                packageId = rectanglePackageCardDto.dscsPackageId.toString(),
                                transactionId = rectanglePackageCardDto.dscsTransactionId.toString(),
                            )
                            // All three payment callbacks end the same way, by starting
                            // PaymentActivity with the built TopupPayment.
                            startActivity(PaymentActivity.newIntent(requireContext(), payment))
                        }

                    }, navigateToBillingInfo = { packageList ->
                        startActivity(
                            CorporateAdditionalPackagesActivity.newIntent(
                                requireContext(), rectanglePackageCardDTO = packageList
                            )
                        )
                    }, onClickToReloadPostpaidMainPackages = {

                        sysabexPackageViewModel.reloadMainPackagesForPostpaidUsers()
                    }, onClickToReloadPostpaidAdditionalPackages = {
                        sysabexPackageViewModel.reloadAdditionalPackagesForPostpaidUsers()
                    },
                )
            }
        }
    }

    /**
     * A null url does nothing. A url that starts with the tab web value, ignoring case, first
     * shows MainActivity's search bar and is then routed like any other.
     */
    fun redirect(redirectUrl: String?) {
        redirectUrl?.let {
            if (it.startsWith(DeepLinkNativeScreenEnum.TABWEB.value, true)) {
                (activity as MainActivity).showSearchBar()
            }
            // requireActivity throws if the fragment is detached, so this must run while it is
            // attached.
            requireActivity().redirectDeeplink(it)
        }
    }

    /**
     * Sends one analytics event with two parameters, the package type passed in (null is allowed)
     * and the current customer package name. The parameter names come from string resources.
     */
    fun sendPackageViewEvent(eventResId: Int, packageType: String?) {
        AnalyticsUtil.sendGA4Event(
            eventResId, mapOf(
                requireContext().getString(R.string.ga_event_parameter_name_package_type) to packageType,
                requireContext().getString(R.string.ga_event_parameter_name_customer_package) to AccountUtils.currentCustomerPackageName
            )
        )
    }

    /**
     * The base handling runs first. The search bar shown by redirect for tab web links is hidden
     * again only when the packages tab is the current main screen and the web view tab is not
     * visible.
     */
    override fun onFragmentBackClicked() {
        super.onFragmentBackClicked()
        if (((activity as MainActivity).currentMainScreen == MainScreen.TCELLPACKAGES
                    && !(activity as MainActivity).binding.webViewTab.isVisible())
        ) {
            (activity as MainActivity).hideSearchBar()
        }
    }

    /**
     * This method only reads the refresh flag and never clears it, so each resume reloads while
     * the flag stays set. On first display onResume follows onCreateView, so with the flag set the
     * load is requested from both.
     */
    override fun onResume() {
        super.onResume()
        // Reload the packages when a refresh of the packages tab was requested
        if (AppVariables.shouldRefreshPackagesTab) {
            // Same branch order as onCreateView, but no performance traces are started on these
            // reloads.
            when {
                AccountUtils.isPaymentTypePrepaid -> {
                    sysabexPackageViewModel.getPrepaidPackagesWithPackageCard()
                }
                AccountUtils.isActiveAccountCorporate && !AccountUtils.isUserHaveSuperBox -> {
                    sysabexPackageViewModel.getCorporateAdditionalPackagesWithPackageCard()
                }
                // As in onCreateView, SOL accounts are excluded here and land in the generic package card branch.
                AccountUtils.isPaymentTypePostpaid && AccountUtils.isActiveAccountIndividual && !AccountUtils.isSolAccount -> {
                    // As at creation, SuperBox users get the modem change request before the
                    // postpaid packages.
                    if (AccountUtils.isUserHaveSuperBox)
                        sysabexPackageViewModel.getSuperBoxModemChange()
                    sysabexPackageViewModel.getPostpaidPackagesWithPackageCard()
                }
                else -> sysabexPackageViewModel.getPackageCard()
            }
        }

    }

}
