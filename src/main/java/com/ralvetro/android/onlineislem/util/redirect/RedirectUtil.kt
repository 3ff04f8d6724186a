/*
 * Turns a deeplink string into one action: starting an activity, navigating inside MainActivity,
 * calling back into the current BaseActivity, asking the user to log in, or switching to a Sol
 * account first. redirect normalises the text (renamed links, legacy native hosts, missing
 * scheme), parses it, branches on DeepLinkType and then on DeepLinkNativeScreenEnum, and leaves at
 * most one Intent for a shared launch step. The returned RedirectResponse flags tell
 * redirectFromMain and handleResultCode callers whether to park the link on HesabimApplication and
 * open MainActivity instead. Pending links live on HesabimApplication and in this object, so they
 * are shared across activities.
 */
package com.ralvetro.android.onlineislem.util.redirect

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.NavigationSysabexDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.billsettings.SolBillSettingsActivity
import com.ralvetro.android.onlineislem.superonline.campaignchange.SolCampaignChangeActivity
import com.ralvetro.android.onlineislem.superonline.subscriptioncancellation.SubscriptionCancellationActivity
import com.ralvetro.android.onlineislem.superonline.superbox5gtransformation.SolSuperbox5GTransformationActivity
import com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandActivity
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferActivity
import com.ralvetro.android.onlineislem.superonline.ui.solrta.SolRTAActivity
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsActivity
import com.ralvetro.android.onlineislem.ui.decoder.DecoderProductAndProblemListActivity
import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionActivity
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.DigitalSubscriptionStatusActivity
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.FlowTypeDto
import com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange.DSSimCardChangeActivity
import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.DSTouristActivity
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimActivity
import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageActivity
import com.ralvetro.android.onlineislem.ui.individualTakeover.IndividualTakeoverActivity
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusActivity
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.SolBillDashBoardActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.SysabexBillSummaryActivity
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsDetailActivity
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailActivity
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards.AllRegisteredCardsActivity
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.savedcards.TCellSavedCardsActivity
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.SolAllRegisteredCardsActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.MyProfileActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.account.add.AddAccountActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage.CommunicationLanguageSettingsActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.languageSettings.LanguageSettingsActivity
import com.ralvetro.android.onlineislem.ui.main.card.profile.soundSettings.SoundSettingsActivity
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.AppInfoActivity
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail.TLStatusItemisedActivity
import com.ralvetro.android.onlineislem.ui.main.invitation.InvitationActivity
import com.ralvetro.android.onlineislem.ui.main.opportunities.OpportunitiesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.CorporateAdditionalPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.MainPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages.OtherPrepaidPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.PrepaidActivity
import com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff.PuzzleTariffActivity
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.TlPackagesActivity
import com.ralvetro.android.onlineislem.ui.main.support.appointment.MyAppointmentActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailActivity
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.MyDemandsActivity
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.NearestStoreActivity
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemActivity
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionActivity
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.MsDigitalSubscriptionStatusActivity
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivity
import com.ralvetro.android.onlineislem.ui.search.passage.PassageSearchActivity
import com.ralvetro.android.onlineislem.ui.search.sysabex.SysabexSearchActivity
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity
import com.ralvetro.android.onlineislem.ui.superboxsettings.ui.SuperBoxSettingsActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.paymentRequest.PaymentRequestActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.PaymentRecurringListActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListActivity
import com.ralvetro.android.onlineislem.ui.transferApplication.TransferApplicationActivity
import com.ralvetro.android.onlineislem.ui.turac.TuracActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum.*
import com.ralvetro.core.deeplink.DeepLinkType
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.RedirectResponse
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.addSpaceBeforeUppercaseExceptFirst
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.removeQueryParamFromDeeplink
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.compareVersionNames
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupGroupType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.base.pushNotification.PushNotificationBroadcastReceiver
import com.sysabex.chatbot.util.ChatbotStatus
import com.sysabex.chatbot.util.ChatbotUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsFlowTypeDto
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Apart from the three vars below the object keeps no state; because it is an object, those vars
 * are process-wide and shared by every activity that calls in, so a login dialog or a pending
 * chatbot link set from one screen is still there for the next.
 */
object RedirectUtil {

    /**
     * Guard for the SOLCAMPAIGNCHANGE retry. It is set before switching to a Sol account and
     * calling redirect again with the same link, and cleared once that nested call returns. While
     * it is true the branch does not switch again, so the nested call cannot start another switch.
     */
    internal var isRetryingSolDirection = false

    /**
     * Most recent dialog shown by askForLoginThenRedirect. Its button listeners read this field at
     * click time to dismiss it, and each new call replaces the reference.
     */
    private var loginMustDialog: Dialog? = null

    /**
     * Chatbot link waiting for the open conversation to end. redirectFromMain overwrites it on
     * every chatbot link, and the close listener reads it only when the chat closes, so only the
     * latest link is followed; the listener then sets it back to null.
     */
    internal var pendingChatbotDeeplinkUrl: String? = null

    /**
     * Used by replaceOldDeeplinks as substring replacements on the raw link. mapOf keeps insertion
     * order and only the first key found in the link is replaced, so order matters if keys ever
     * overlap. Example: a link ending in tabsolweb?data=x becomes one ending in
     * tabsolweb?hassolaccount=true&data=x, so the flag is added ahead of the existing query.
     */
    private val deeplinkReplaceMap = mapOf(
        /* "old deeplink" to "new deeplink" */
        "store?tab=package" to "landingPackages",
        "store?tab=applications" to "landingApplications",
        "store?tab=popular" to "landingCampaigns",
        "store?tab=solhomeservices" to "landingHomeServices",
        "tabsolweb?" to "tabsolweb?hassolaccount=true&"
    )

    /**
     * Resolves the given deeplink and opens the matching screen.
     *
     * @param activity                   BaseActivity object
     * @param deepLinkUrl                Deeplink URL
     * @param activityResultLauncher     The Activity Result Launcher for Kotlin activities
     * @param handleResultCode           The Handle Result Code which is sent from the caller
     *
     * @return Returns a RedirectResponse object
     */
    fun redirect(
        activity: BaseActivity,
        deepLinkUrl: String,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        handleResultCode: Int? = null
    ): RedirectResponse {
        // Logged before any normalisation, so the crash log shows the link exactly as the caller
        // passed it.
        FCrashlytics.logIt("RedirectUtil.redirect is called : ${activity.javaClass.name} , $deepLinkUrl")

        // Renamed links are rewritten first, so the legacy-host lookup and the scheme check below
        // both see the new form.
        val deeplinkUrl = replaceOldDeeplinks(deepLinkUrl)
        val redirectResponse = RedirectResponse()

        // An empty link returns the fresh response with none of its fields set here, not even
        // deepLinkUrl.
        if (TextUtils.isEmpty(deeplinkUrl)) {
            return redirectResponse
        }

        var processedDeeplinkUrl = deeplinkUrl
        // host is null for a string without a scheme, such as landingPackages, so the legacy
        // lookup below only runs for links that already carry a scheme and a host.
        val host = processedDeeplinkUrl.toUri().host

        if (host != null) {
            // A host that is classified as NATIVE but matches no DeepLinkNativeScreenEnum value is
            // looked up in the application's legacy map. A hit replaces the whole link and passes
            // it through replaceOldDeeplinks again; a miss re-runs the rename step on the current
            // link.
            if (DeepLinkType.getDeepLinkTypeFromString(host) == DeepLinkType.NATIVE
                && !DeepLinkNativeScreenEnum.containsValueIgnoreCase(host)
            ) {
                val legacyDeeplinkMap = HesabimApplication.getInstance().legacyDeeplinkMap
                val newDeeplink = legacyDeeplinkMap[host]
                processedDeeplinkUrl =
                    replaceOldDeeplinks(newDeeplink ?: processedDeeplinkUrl)
            }
        }

        // The prefix check is case-sensitive and only looks at the start of the text. A bare link
        // such as landingPackages therefore gains the app scheme and ://, and is parsed below with
        // landingPackages as its host.
        if (!processedDeeplinkUrl.startsWith("tcellhesabim")) {
            processedDeeplinkUrl = "tcellhesabim://$processedDeeplinkUrl"
        }

        // The normalised, scheme-prefixed link is stored on the response, so callers can park
        // exactly this form on HesabimApplication when nothing was opened.
        redirectResponse.deepLinkUrl = processedDeeplinkUrl

        val deepLinkUri = processedDeeplinkUrl.toUri()
        // Each query name maps to the decoded first value given for it, and a name written without
        // a value maps to an empty string. The containsKey checks below therefore test presence,
        // while get returns null only for names that are absent.
        val parameterMap = deepLinkUri.queryParameterNames.associateWith { deepLinkUri.getQueryParameter(it) }
        val fragment = deepLinkUri.fragment
        val deepLinkType = deepLinkUri.host
        val scheme = deepLinkUri.scheme
        // Everything that follows, including the shared launch and the handleResultCode handling,
        // runs only for the app scheme. This comparison ignores case, unlike the prefix check
        // above.
        if (!TextUtils.isEmpty(scheme) && scheme.equals("tcellhesabim", ignoreCase = true)) {
            val deepLinkTypeEnum = DeepLinkType.getDeepLinkTypeFromString(deepLinkType!!)

            var deepLinkData: String = deepLinkUri.getQueryParameter("data") ?: ""

            if (!TextUtils.isEmpty(fragment)) {
                deepLinkData += StringBuilder(fragment!!).insert(0, "#").toString()
            }

            // Offer activation is a side effect of any app-scheme link that carries
            // activateOfferId. It runs before, and independently of, the branch chosen below, and
            // is skipped when nobody is logged in.
            if (parameterMap.containsKey("activateOfferId") && AccountUtils.isLoggedIn()) {
                parameterMap["activateOfferId"]?.let {
                    activity.activateOffer(it)
                }
            }

            // At most one Intent survives the branches and is started in the shared step after the
            // when. Int.MIN_VALUE marks a plain start; a branch that sets a larger requestCode
            // asks for the for-result path instead.
            var intent: Intent? = null
            var requestCode = Int.MIN_VALUE

            when (deepLinkTypeEnum) {
                // When no account is active and the data needs one, a web link only sets
                // isMustLoginBefore. The shared step then shows the login dialog and keeps this
                // link for after login.
                DeepLinkType.WEB -> if (isLoginMustWebUrl(deepLinkData)) {
                    redirectResponse.isMustLoginBefore = true
                } else {
                    // showToolbar is true only for the text true, in any letter case; an absent
                    // parameter or any other value gives false.
                    val showToolbarHint = deepLinkUri.getQueryParameter("showToolbar")

                    val showToolbar = showToolbarHint?.toBoolean() ?: false

                    intent = WebViewActivity.newIntent(
                        context = activity,
                        url = deepLinkData,
                        showToolbar = showToolbar
                    )
                    redirectResponse.isRedirected = true
                }

                // Webchat links need a logged-in user, and the WebView is told to obtain a webchat
                // token before it loads the data.
                DeepLinkType.WEBCHAT -> if (!AccountUtils.isLoggedIn()) {
                    redirectResponse.isMustLoginBefore = true
                } else {
                    intent = WebViewActivity.newIntent(
                        context = activity,
                        url = deepLinkData,
                        webchatTokenRequired = true
                    )
                    redirectResponse.isRedirected = true
                }

                DeepLinkType.NATIVE -> {
                    // A host with no matching screen leaves intent null and skips the
                    // active-account check below.
                    val deepLinkScreen =
                        DeepLinkNativeScreenEnum.getFromString(deepLinkType)

                    if (deepLinkScreen != null) {
                        when (deepLinkScreen) {
                            DeepLinkNativeScreenEnum.TOPUP,
                            DeepLinkNativeScreenEnum.TOPUPTL,
                            DeepLinkNativeScreenEnum.TOPUPNAR,
                            DeepLinkNativeScreenEnum.TOPUPMOBILE,
                            DeepLinkNativeScreenEnum.TOPUPHYBRID,
                            DeepLinkNativeScreenEnum.TOPUPPC,
                            DeepLinkNativeScreenEnum.TOPUPHOMETOMOBILE,
                            DeepLinkNativeScreenEnum.TOPUPPRODUCTLIST -> {
                                // All of these screens open TopUpActivity. With a non-empty
                                // packageId the screen's category is ignored, and the payment step
                                // for that package opens directly with credit card payment.
                                // Otherwise the screen itself is the category, and productType and
                                // groupType are matched to enum names exactly, case included,
                                // giving null when nothing matches. For example, a lower-case
                                // productType does not match an upper-case constant name and is
                                // passed as null.
                                val productType =
                                    if (parameterMap.containsKey("productType")) parameterMap["productType"] else null
                                val groupType =
                                    if (parameterMap.containsKey("groupType")) parameterMap["groupType"] else null
                                val packageId = parameterMap["packageId"]
                                val msisdn = parameterMap["msisdn"]
                                val selectedProductType = parameterMap["selectedProductType"]

                                if (!packageId.isNullOrEmpty()) {
                                    intent = TopUpActivity.newIntent(
                                        context = activity,
                                        categoryDeepLink = DeepLinkNativeScreenEnum.TOPUPPAYMENT,
                                        productId = packageId,
                                        productType = TopUpProductDto.ProductType.getFromName(productType ?: ""),
                                        paymentType = TopUpProductDto.PaymentType.CREDIT_CARD,
                                        msisdnForPaymentRequest = msisdn
                                    )
                                } else {
                                    intent = TopUpActivity.newIntent(
                                        context = activity,
                                        categoryDeepLink = deepLinkScreen,
                                        productType = productType?.run { TopUpProductDto.ProductType.values().firstOrNull { it.name == this } },
                                        topupGroupType = groupType?.run { TopupGroupType.values().firstOrNull { it.name == this } },
                                        msisdnForPaymentRequest = msisdn,
                                        selectedProductType = selectedProductType
                                    )
                                }
                            }

                            DeepLinkNativeScreenEnum.TOPUPBILL,
                            DeepLinkNativeScreenEnum.TOPUPOTHERBILL -> {
                                intent = PayBillOfAnotherPersonActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.TCELLSAVEDCARDLIST -> {
                                intent = TCellSavedCardsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.MOBILEPAYMENT -> {
                                intent = AllRegisteredCardsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.DEEPLINKPAYMENT -> {
                                // A missing packageId or productType is passed as an empty string,
                                // while a missing msisdn stays null.
                                val packageID = parameterMap["packageId"] ?: ""
                                val productType = parameterMap["productType"] ?: ""
                                val msisdn = parameterMap["msisdn"]
                                intent = PaymentActivity.newIntent(
                                    context = activity,
                                    packageId = packageID,
                                    productType = productType,
                                    msisdn = msisdn
                                )
                            }

                            DeepLinkNativeScreenEnum.BIZPLUS -> {
                                val visible =
                                    if (parameterMap.containsKey("visible")) parameterMap["visible"] else null
                                intent = BizPlusActivity.newIntent(activity, visible)
                            }

                            DeepLinkNativeScreenEnum.MOBILEPAYMENTSOL -> {
                                intent = SolAllRegisteredCardsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.NOTIFICATION -> {
                                val tab = deepLinkUri.getQueryParameter("tab")
                                intent = NotificationsActivity.newIntent(activity, tab)
                            }

                            DeepLinkNativeScreenEnum.PREPAIDITEMISED -> {
                                intent = TLStatusItemisedActivity.newIntent(activity, false)
                            }

                            DeepLinkNativeScreenEnum.INSPECTINVOICE -> {
                                intent = SysabexBillSummaryActivity.newIntent(
                                    context = activity
                                )
                            }

                            DeepLinkNativeScreenEnum.BILLSUMMARY -> {
                                // BILLSUMMARY reads invoiceDate and invoice_period, the second
                                // with an underscore, and passes empty strings for missing ones.
                                // INSPECTINVOICE opens the same summary screen without either
                                // value.
                                val invoiceDate = deepLinkUri.getQueryParameter("invoiceDate") ?: ""
                                val invoicePeriod = deepLinkUri.getQueryParameter("invoice_period") ?: ""
                                intent = SysabexBillSummaryActivity.newIntent(
                                    context = activity,
                                    invoicePeriod = invoicePeriod,
                                    invoiceDate = invoiceDate
                                )
                            }

                            DeepLinkNativeScreenEnum.BILLPAYMENT -> {
                                // Bill payment is handled inside MainActivity, which shows its
                                // confirmation fragment. From any other activity nothing happens
                                // here; with no intent, the shared step falls through to the login
                                // and Sol-switch checks.
                                if (activity is MainActivity) {
                                    val invoiceDate = deepLinkUri.getQueryParameter("invoiceDate")
                                    activity.redirectToPaymentConfirmFragment(invoiceDate.orEmpty())
                                }
                            }

                            DeepLinkNativeScreenEnum.SOLBILLSUMMARY -> {
                                // Ids that are absent or not numeric become null instead of
                                // failing.
                                val invoiceId = deepLinkUri.getQueryParameter("invoiceId")?.toLongOrNull()
                                val billAccountId =
                                    deepLinkUri.getQueryParameter("billingAccountId")?.toLongOrNull()
                                intent = SolBillDashBoardActivity.newIntent(
                                    context = activity,
                                    billingAccountId = billAccountId,
                                    invoiceId = invoiceId
                                )

                                // The intent is built first, but it is dropped when the link asks
                                // for a Sol account the user is not currently on. In that case the
                                // switch starts, the link is kept for MainActivity to replay, and
                                // redirect returns early, skipping both the shared launch and the
                                // handleResultCode handling. The other Sol screens below use the
                                // same pattern.
                                if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                    return redirectResponse
                                }
                            }

                            DeepLinkNativeScreenEnum.SOLSUBSCRIPTIONCANCELLATION -> {
                                intent = SubscriptionCancellationActivity.newIntent(activity)

                                if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                    return redirectResponse
                                }
                            }

                            DeepLinkNativeScreenEnum.SOLBILLSETTINGS -> {
                                intent = SolBillSettingsActivity.newIntent(activity)

                                if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                    return redirectResponse
                                }
                            }

                            DeepLinkNativeScreenEnum.DECODER -> {
                                // Only an active Sol account opens the decoder list. Otherwise the
                                // parked application deeplink is cleared so it is not replayed,
                                // and because there is no intent the shared step may still prompt
                                // for the Sol switch.
                                val currentAccount = AccountUtils.getActiveAccount()

                                if (currentAccount?.accountType == AccountType.SOL) {
                                    intent = DecoderProductAndProblemListActivity.newIntent(activity)
                                } else {
                                    intent = null
                                    HesabimApplication.getInstance().deeplinkUrl = null
                                }
                            }

                            DeepLinkNativeScreenEnum.MYAPPOINTMENTS -> {
                                intent = MyAppointmentActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.DEMANDS -> {
                                intent = MyDemandsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.MYPROFILE -> {
                                intent = MyProfileActivity.newIntent(
                                    context = activity
                                )
                            }

                            DeepLinkNativeScreenEnum.SOLRTA -> {
                                // The three ids are read using the query names defined on
                                // PushNotificationBroadcastReceiver.
                                val solRtaContractDetailId = deepLinkUri.getQueryParameter(
                                    PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOL_RTA_CONTRACT_DETAIL_ID
                                )
                                val solRtaCampaignId =
                                    deepLinkUri.getQueryParameter(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOL_RTA_CAMPAIGN_ID)
                                val solRtaOfferId =
                                    deepLinkUri.getQueryParameter(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOL_RTA_OFFER_ID)
                                intent = SolRTAActivity.newIntent(
                                    context = activity,
                                    bundledContractDetailId = solRtaContractDetailId.toString(),
                                    bundledCampaignId = solRtaCampaignId.toString(),
                                    bundledOfferId = solRtaOfferId.toString()
                                )
                            }

                            DeepLinkNativeScreenEnum.PUZZLETARIFF -> {
                                intent = PuzzleTariffActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.CHATBOT -> {
                                // isRedirected is set before any other check, so a chatbot link
                                // always counts as handled by handleResultCode callers, even when
                                // the SDK is not started. A logged-out user still gets the login
                                // dialog through the active-account check below.
                                redirectResponse.isRedirected = true

                                val openScreen = parameterMap["context"]
                                val flowId = parameterMap["flowId"]

                                if (AccountUtils.isLoggedIn() && activity is MainActivity) {
                                    // Only a logged-in user inside MainActivity gets the chatbot.
                                    // The context parameter names the MainScreen it belongs to and
                                    // is upper-cased before the lookup.
                                    val isChatbotInDifferentScreenThanSysabex =
                                        ChatbotUtil.isContainsPassage(
                                            mainScreen = MainScreen.getMainScreen(
                                                openScreen?.uppercase()
                                            )
                                        )

                                    // A Sol screen is needed only when no other link is waiting
                                    // for MainActivity and the link either carries one of the Sol
                                    // query flags or names SOL as its context. Example:
                                    // context=sol with nothing pending gives true; the same link
                                    // while a switch link is pending gives false.
                                    val isSolAccountNeeded = HesabimApplication.getInstance()
                                        .deepLinkOnMainAcitivityIntent.isNullOrEmpty().let { isEmpty ->
                                            isEmpty && (deepLinkUri.queryParameterNames.contains(
                                                PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT
                                            ) || deepLinkUri.queryParameterNames.contains(
                                                PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT_POSSIBILITY
                                            ) || MainScreen.SOL.name.equals(
                                                openScreen,
                                                ignoreCase = true
                                            ))
                                        }

                                    // When a Sol screen is needed but the user has no Sol account,
                                    // isSolAccount is false and the SDK is not started, although
                                    // the main screen is still changed.
                                    val isSolAccount =
                                        if (isSolAccountNeeded) AccountUtils.isUserHaveAnySolAccount() else true

                                    // Priority order: a chatbot that lives in the passage screen
                                    // wins, then the Sol need, then SYSABEX as the default. The
                                    // main screen is switched before the SDK availability check
                                    // runs.
                                    val sourceScreen =
                                        if (isChatbotInDifferentScreenThanSysabex) MainScreen.PASSAGE
                                        else if (isSolAccountNeeded) MainScreen.SOL
                                        else MainScreen.SYSABEX

                                    activity.handleMainScreenChange(mainScreen = sourceScreen)

                                    if (ChatbotUtil.isChatbotSdkAvailable(
                                            currentMainScreen = sourceScreen,
                                            isSolAccount = AccountUtils.isSolAccount
                                        ) && isSolAccount
                                    ) {
                                        activity.startChatbotSdkFlow(flowId = flowId)
                                    }
                                }
                            }

                            DeepLinkNativeScreenEnum.NEWDEMAND,
                            DeepLinkNativeScreenEnum.NEWCOMPLAINT -> {
                                intent =
                                    DemandActivity.newIntent(
                                        context = activity
                                    )
                            }

                            DeepLinkNativeScreenEnum.NEWCOMPLAINTDETAIL -> {
                                // The query name here is all lower case, categoryid, and its value
                                // is passed unparsed as the complaint category.
                                val newCompliantCategoryId = parameterMap["categoryid"]
                                intent = DemandActivity.newIntent(activity, newCompliantCategoryId)
                            }

                            DeepLinkNativeScreenEnum.LANGUAGESETTING -> {
                                intent = LanguageSettingsActivity.newIntent(
                                    context = activity,
                                    title = deepLinkUri.getQueryParameter("bundle.key.item.title").addSpaceBeforeUppercaseExceptFirst()
                                )
                            }

                            DeepLinkNativeScreenEnum.COMMUNICATIONLANGUAGESETTING -> {
                                intent = CommunicationLanguageSettingsActivity.newIntent(
                                    context = activity,
                                    title = deepLinkUri.getQueryParameter("bundle.key.item.title").addSpaceBeforeUppercaseExceptFirst()
                                )
                            }

                            DeepLinkNativeScreenEnum.AFFECTEDSIMMISSINGDOCS -> {
                                intent = DisasterVictimActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.DEMANDDETAIL -> {
                                intent = DemandDetailActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.NETWORKPROBLEM -> {
                                intent = NetworkProblemActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.NEARESTSTORE -> {
                                intent = NearestStoreActivity.newIntent(activity, true, true)
                            }

                            DeepLinkNativeScreenEnum.SEARCHTURKCELL -> {
                                val searchText = parameterMap["text"]
                                intent = SysabexSearchActivity.newIntent(
                                    currentActivity = activity,
                                    query = searchText
                                )
                            }

                            DeepLinkNativeScreenEnum.SHAKEWIN -> {
                                val category = deepLinkUri.getQueryParameter("categoryid")
                                // A category equal to the birthday add-on code from CMS reopens
                                // MainActivity and flags the current MainActivity to show the
                                // birthday dialog. Any other category, or none, opens the shake
                                // screen. The category id is also stored on the current
                                // MainActivity when it is present; both writes are skipped when
                                // the current activity is not a MainActivity.
                                val cmsHelper = activity.cmsHelper

                                val birthdayAddOnCategoryCode =
                                    cmsHelper.getPropertyValueFromDb(
                                        PageManager.NativeShakeAndWinPageManager,
                                        "shakeit.birthdate.addon.category"
                                    )
                                if (category != null) {
                                    (activity as? MainActivity)?.shakeWinCategoryId = category
                                }
                                intent = if (category == birthdayAddOnCategoryCode) {
                                    (activity as? MainActivity)?.didComeBirthdayDialogFromDeeplink =
                                        true
                                    MainActivity.newIntent(activity)
                                } else {
                                    ShakeWinActivity.newIntent(activity, category)
                                }
                            }

                            DeepLinkNativeScreenEnum.READQR -> {
                                val offerId =
                                    if (parameterMap.containsKey("offerId")) parameterMap["offerId"] else null
                                // QR links pass the full data payload, fragment included, to the
                                // reader.
                                intent =
                                    QRReaderActivity.newIntent(activity, deepLinkData, offerId)
                            }

                            DeepLinkNativeScreenEnum.BILLSETTINGS -> {
                                // This is flagged as redirected before the login gate. When nobody
                                // is logged in, the intent is cleared below and login is
                                // requested, but the flag stays true.
                                redirectResponse.isRedirected = true
                                intent = BillSettingsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.MYPRODUCTSDETAIL -> {
                                val dataSource = deepLinkUri.getQueryParameter("dataSource")
                                intent = MyProductsDetailActivity.newIntent(
                                    context = activity,
                                    dataSource = dataSource.orEmpty()
                                )
                            }

                            DeepLinkNativeScreenEnum.SOUNDSETTINGS -> {
                                intent = SoundSettingsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.PAYMENTRECURRINGLIST -> {
                                intent = PaymentRecurringListActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXSETTINGS -> {
                                intent = SuperBoxSettingsActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXSETTINGSDETAIL -> {
                                val type = parameterMap["type"]
                                intent = SuperBoxSettingsActivity.newIntent(activity, type)
                            }

                            DeepLinkNativeScreenEnum.PREPAIDINSTRUCTIONSLIST -> {
                                intent = PrepaidRecurringOrderListActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.PAYMENTREQUEST -> {
                                val paymentRequestId = parameterMap["paymentRequestId"]
                                val ivrHint = parameterMap["ivr"]

                                // ivr is true only for the text true, in any case.
                                // paymentRequestId is passed as given and may be null.
                                val ivr = ivrHint?.toBoolean() ?: false

                                intent = PaymentRequestActivity.newIntent(activity, paymentRequestId, ivr)
                            }

                            DeepLinkNativeScreenEnum.LANDINGPAGE -> {
                                intent = LandingPageActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.GIFTBOX -> {
                                // The gift box is a destination in MainActivity's navigation
                                // graph. It is reached only when the user is logged in, the
                                // activity is MainActivity, and the bottom menu entry exists and
                                // is enabled. No intent is built and isRedirected stays unset.
                                // visible is a dash-separated list, so visible=a-b-c gives the
                                // first visible card ids a, b and c.
                                if (AccountUtils.isLoggedIn() && activity is MainActivity) {
                                    val tab = deepLinkUri.getQueryParameter("tab")
                                    val cardId = deepLinkUri.getQueryParameter("cardid")
                                    val visibleQueryString = deepLinkUri.getQueryParameter("visible")
                                    val visibleList = visibleQueryString?.split("-")
                                    val filter = deepLinkUri.getQueryParameter("filter")
                                    val benefitCategoryId = deepLinkUri.getQueryParameter("benefitCategoryId")

                                    val bottomMenuItem =
                                        activity.binding.bottomNavigationView.menu.findItem(R.id.navigation_sysabex_gift_box)
                                    if (bottomMenuItem != null && bottomMenuItem.isEnabled) {
                                        val direction =
                                            NavigationSysabexDirections
                                                .actionToNavigationSysabexGiftBox(
                                                    defaultTab = tab,
                                                    cardId = cardId,
                                                    corpCategoryId = benefitCategoryId,
                                                    firstVisibleCardIds = visibleList?.toTypedArray(),
                                                    filter = filter
                                                )
                                        activity.navigate(direction, replaceCurrent = true)
                                    }
                                }
                            }

                            DeepLinkNativeScreenEnum.MAIN -> {
                                intent = MainActivity.newIntent(activity)

                                // The redirect extra is added only when the parameter is present,
                                // and it is true only for the text true, in any case.
                                val redirectHint = parameterMap["redirect"]

                                if (redirectHint != null) {
                                    intent.putExtra("redirect", redirectHint.toBoolean())
                                }
                            }

                            DeepLinkNativeScreenEnum.DIGITALSUBSCRIPTION -> {
                                // flowType is matched to a FlowType name ignoring case; when
                                // nothing matches, null is passed inside the DTO. The screen pair
                                // is chosen by comparing the fixed version name with the CMS
                                // minimum version: a result of zero or more selects the Ms
                                // screens.
                                val flowType = parameterMap["flowType"]
                                val type = FlowType.values().firstOrNull {
                                    it.name.equals(flowType, ignoreCase = true)
                                }

                                if (compareVersionNames(
                                        "19.27.5",
                                        activity.cmsHelper.getPropertyValueFromDb(
                                            PageManager.DcAcquisitionTouristActivationPageManager,
                                            "ds.ms.min.android.version"
                                        )
                                    ) >= 0
                                ) {
                                    intent =
                                        MsDigitalSubscriptionActivity.newIntent(
                                            activity,
                                            MsFlowTypeDto(type))
                                } else {
                                    intent = DigitalSubscriptionActivity.newIntent(
                                        activity,
                                        FlowTypeDto(type))
                                }
                            }

                            DeepLinkNativeScreenEnum.TOURIST -> {
                                intent = DSTouristActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.SIMCARDCHANGE -> {
                                intent = DSSimCardChangeActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.DIGITALSUBSCRIPTIONSTATUS -> {

                                // The same CMS version gate as DIGITALSUBSCRIPTION, here choosing
                                // between the two status screens.
                                intent =
                                    if (compareVersionNames(
                                            "19.27.5",
                                            activity.cmsHelper.getPropertyValueFromDb(
                                                PageManager.DcAcquisitionTouristActivationPageManager,
                                                "ds.ms.min.android.version"
                                            )
                                        ) >= 0
                                    ) {
                                        MsDigitalSubscriptionStatusActivity.newIntent(activity)
                                    } else {
                                        DigitalSubscriptionStatusActivity.newIntent(activity)
                                    }
                            }

                            DeepLinkNativeScreenEnum.LASTTOPUPSLIST -> {
                                intent =
                                    LastTopUpsDetailActivity.newIntent(activity, null)
                            }

                            DeepLinkNativeScreenEnum.SWITCHACCOUNTAPPTHEME -> {
                                redirectResponse.isRedirected = true
                                activity.checkThemeIdAndShowPopup(AccountUtils.currentAppThemeId)
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXPACKAGESUMMARY -> {
                                // For Superbox, packageId is a summary page id for the additional
                                // packages screen and, in the SUPERBOXPACKAGEDETAIL branch below,
                                // a detail page id for the main packages screen.
                                val superboxPackageId = deepLinkUri.getQueryParameter("packageId")

                                intent = AdditionalPackagesActivity.newIntent(
                                    context = activity,
                                    cardSummaryPageId = superboxPackageId,
                                    isHaveSuperbox = true
                                )
                            }

                            DeepLinkNativeScreenEnum.TAKEOVERAPPLICATION -> {
                                intent = IndividualTakeoverActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXPACKAGEDETAIL -> {
                                val superboxPackageId = deepLinkUri.getQueryParameter("packageId")

                                intent = MainPackagesActivity.newIntent(
                                    context = activity,
                                    cardDetailPageId = superboxPackageId,
                                    isHaveSuperbox = true
                                )
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXNATIVEMAINPACKAGES -> {
                                intent = MainPackagesActivity.newIntent(
                                    context = activity,
                                    isHaveSuperbox = true
                                )
                            }

                            DeepLinkNativeScreenEnum.POSTPAIDNATIVEDETAIL -> {
                                val postpaidPackageId = deepLinkUri.getQueryParameter("packageId")

                                intent = MainPackagesActivity.newIntent(
                                    context = activity,
                                    cardDetailPageId = postpaidPackageId
                                )
                            }

                            DeepLinkNativeScreenEnum.SUPERBOXNATIVEADDITIONALPACKAGES -> {
                                intent = AdditionalPackagesActivity.newIntent(
                                    activity,
                                    isHaveSuperbox = true
                                )
                            }

                            // When a launcher was passed, it is used and 250 is never handed over;
                            // startActivityForResult receives 250 only when there is no launcher.
                            DeepLinkNativeScreenEnum.SUPERBOXFREEZELIST -> {
                                intent = SuperboxFreezeActivity.newIntent(activity)

                                // started for a result instead of a plain start
                                requestCode = 250
                            }

                            DeepLinkNativeScreenEnum.POSTPAIDNATIVE -> {
                                intent = MainPackagesActivity.newIntent(
                                    context = activity
                                )
                            }

                            DeepLinkNativeScreenEnum.POSTPAIDPACKAGESSUMMARY,
                            DeepLinkNativeScreenEnum.POSTPAIDADDITIONALPACKAGES -> {
                                val postpaidPackageId = deepLinkUri.getQueryParameter("packageId")
                                val offerId = deepLinkUri.getQueryParameter("offerId")
                                val agentId = deepLinkUri.getQueryParameter("agentId")
                                val referral = deepLinkUri.getQueryParameter("referral")

                                // Corporate accounts get the corporate list with only the package
                                // id. offerId, agentId and referral go only to the individual
                                // screen.
                                intent = if (AccountUtils.isActiveAccountCorporate) {
                                    CorporateAdditionalPackagesActivity.newIntent(
                                        context = activity,
                                        cardSummaryPageId = postpaidPackageId
                                    )
                                } else {
                                    AdditionalPackagesActivity.newIntent(
                                        context = activity,
                                        cardSummaryPageId = postpaidPackageId,
                                        offerId = offerId,
                                        agentId = agentId,
                                        referral = referral
                                    )
                                }
                            }

                            DeepLinkNativeScreenEnum.TLTOPUPLIST -> {
                                intent = TlPackagesActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.PREPAIDPACKAGELIST -> {
                                // Non-login users need a stored top-up msisdn. Without one, the
                                // login dialog is shown with navigateToLandingOnReject set, so
                                // rejecting opens the landing page and finishes this activity; the
                                // response counts as redirected. This screen is not in the
                                // active-account list below, so a stored msisdn is enough to open
                                // it.
                                if (AccountUtils.isNonLogin) {
                                    val topUpMsisdnForPrepaid =
                                        AccountUtils.topUpMsisdnForPrepaid

                                    if (topUpMsisdnForPrepaid.isNullOrEmpty()) {
                                        askForLoginThenRedirect(activity, processedDeeplinkUrl, true)
                                        redirectResponse.isRedirected = true
                                    } else {
                                        val groupTypeHint = parameterMap["groupType"]

                                        intent = PrepaidActivity.newIntent(
                                            context = activity,
                                            prepaidGroupType = groupTypeHint
                                        )
                                    }
                                } else {
                                    val groupTypeHint = parameterMap["groupType"]

                                    intent = PrepaidActivity.newIntent(
                                        context = activity,
                                        prepaidGroupType = groupTypeHint
                                    )
                                }
                            }

                            DeepLinkNativeScreenEnum.OTHERPREPAIDPACKAGES -> {
                                // productType is upper-cased and matched to a constant name, and a
                                // missing or unknown value falls back to PC_INTERNET. Example:
                                // productType=pc_internet matches PC_INTERNET, while
                                // productType=abc becomes ABC, matches nothing, and also yields
                                // PC_INTERNET.
                                var selectedProductTypeEnumString: String? = null
                                val selectedProductType = if (parameterMap.containsKey("productType")) parameterMap["productType"] else null

                                if (selectedProductType != null) {
                                    selectedProductTypeEnumString = selectedProductType.uppercase()
                                }

                                selectedProductTypeEnumString = selectedProductTypeEnumString ?: "PC_INTERNET"

                                intent = OtherPrepaidPackagesActivity.newIntent(
                                    activity,
                                    TopUpProductDto.ProductType.values().firstOrNull { it.name == selectedProductTypeEnumString }
                                        ?: TopUpProductDto.ProductType.PC_INTERNET
                                )
                            }

                            DeepLinkNativeScreenEnum.CORPORATEADDITIONALPACKAGESLIST -> {
                                val withCreditCardHint = if (parameterMap.containsKey("withCreditCard")) parameterMap["withCreditCard"] else null
                                // withCreditCard is true only for the text true, in any case; if
                                // it is absent, the list opens as not payable by credit card.
                                val withCreditCard = withCreditCardHint?.toBoolean() ?: false

                                intent = CorporateAdditionalPackagesActivity.newIntent(
                                    context = activity,
                                    isPayableWithCreditCard = withCreditCard
                                )
                            }

                            DeepLinkNativeScreenEnum.HYBRIDADDITIONALPACKAGESLIST -> {
                                // The same upper-case match and PC_INTERNET fallback as
                                // OTHERPREPAIDPACKAGES, passed to the additional packages screen.
                                var selectedProductTypeEnumString: String? = null
                                val selectedProductType = if (parameterMap.containsKey("productType")) parameterMap["productType"] else null

                                if (selectedProductType != null) {
                                    selectedProductTypeEnumString = selectedProductType.uppercase()
                                }

                                selectedProductTypeEnumString = selectedProductTypeEnumString ?: "PC_INTERNET"

                                intent = AdditionalPackagesActivity.newIntent(
                                    activity,
                                    productType = TopUpProductDto.ProductType.values().firstOrNull { it.name == selectedProductTypeEnumString }
                                        ?: TopUpProductDto.ProductType.PC_INTERNET
                                )
                            }

                            DeepLinkNativeScreenEnum.APPINFO -> {
                                intent = AppInfoActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.INVITATION -> {
                                val invitationTab = deepLinkUri.getQueryParameter("tab")

                                intent = if (invitationTab != null) {
                                    InvitationActivity.newIntent(activity, invitationTab)
                                } else {
                                    InvitationActivity.newIntent(activity)
                                }
                            }

                            DeepLinkNativeScreenEnum.LOGOUT -> {
                                // The native logout host restarts the app without building an
                                // intent or setting isRedirected.
                                FCrashlytics.logIt("logout deeplink")
                                AppUtils.hardRestartApp(activity)
                            }

                            DeepLinkNativeScreenEnum.TRANSFERAPPLICATION -> {
                                intent = TransferApplicationActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.TURAC -> {
                                intent = TuracActivity.newIntent(activity)
                            }

                            DeepLinkNativeScreenEnum.PAYMENTTYPECHANGE -> {
                                val changeType = deepLinkUri.getQueryParameter("changeType")
                                // A missing changeType defaults to ChangeType.POSTPAID.value.
                                // Either way the text is upper-cased before it is passed, so
                                // changeType=prepaid arrives as PREPAID.
                                intent = SwitchToPostPaidActivity.newIntent(
                                    activity,
                                    (changeType ?: ChangeType.POSTPAID.value).uppercase()
                                )
                            }

                            DeepLinkNativeScreenEnum.DYNAMICPAGE -> {
                                val pageType = deepLinkUri.getQueryParameter("pageType") ?: ""
                                val backUrl = deepLinkUri.getQueryParameter("backUrl") ?: ""
                                val theatreDeeplink = deepLinkUri.toString()
                                // The dynamic page opens only when theatre appears anywhere in the
                                // full link, query values included. Otherwise intent stays null
                                // and the shared step falls through to the login and Sol checks.
                                if (theatreDeeplink.contains("theatre")) {
                                    intent = DynamicPageActivity.newIntent(
                                        context = activity,
                                        mainScreen = pageType,
                                        backUrl = backUrl
                                    )
                                }
                            }

                            DeepLinkNativeScreenEnum.SEARCHPASSAGE -> {
                                val searchText = parameterMap["text"]
                                intent = PassageSearchActivity.newIntent(
                                    currentActivity = activity,
                                    query = searchText
                                )
                            }

                            DeepLinkNativeScreenEnum.SOLTRANSFER -> {
                                intent = SolTransferActivity.newIntent(context = activity)

                                if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                    return redirectResponse
                                }
                            }

                            DeepLinkNativeScreenEnum.ADDACCOUNTOPTIONS -> {
                                val loginType = parameterMap["type"]
                                // toBooleanStrictOrNull accepts only the exact texts true and
                                // false, so values such as True or 1 become null before orFalse is
                                // applied.
                                val isSwitchVerifyIDFlow = parameterMap["isSwitchVerifyIDFlow"]?.toBooleanStrictOrNull()
                                val isSwitchOTPFlow = parameterMap["isSwitchOTPFlow"]?.toBooleanStrictOrNull()
                                val isOtherAccountNumber = parameterMap["isOtherAccountNumber"]?.toBooleanStrictOrNull()
                                val type = parameterMap["accountType"]
                                val masterNumber = parameterMap["number"]
                                val userGsmNumber = parameterMap["communicationNumber"]

                                intent = AddAccountActivity.newIntent(
                                    activity,
                                    loginType,
                                    isSwitchVerifyIDFlow.orFalse(),
                                    isSwitchOTPFlow.orFalse(),
                                    isOtherAccountNumber.orFalse(),
                                    type,
                                    masterNumber,
                                    userGsmNumber,
                                )
                            }

                            DeepLinkNativeScreenEnum.UNLINKME -> {
                                // UNLINKME is handed to the activity's onDeeplinkReceived callback
                                // and counts as redirected without an intent.
                                redirectResponse.isRedirected = true
                                activity.onDeeplinkReceived(deepLinkScreen)
                            }

                            DeepLinkNativeScreenEnum.SOLCAMPAIGNCHANGE -> {
                                // A logged-out user gets the response back at once, with no login
                                // dialog, no launch and no handleResultCode handling. Below, both
                                // the camel-case and the lower-case query names are accepted, and
                                // the camel-case one wins when both are present.
                                if (AccountUtils.isLoggedIn().not()) return redirectResponse

                                val orderType = parameterMap["orderType"] ?: parameterMap["ordertype"] ?: ""
                                val contractDetailId = parameterMap["contractDetailId"] ?: parameterMap["contractdetailid"]
                                val keyCardId = parameterMap["keyCardId"] ?: parameterMap["keycardid"]

                                // When the user has a Sol account that is not active, the switch
                                // starts and redirect runs again for the same link from the
                                // activity's lifecycleScope with isRetryingSolDirection set. The
                                // nested call therefore skips this block and reaches the Sol check
                                // below. The flag is cleared when the nested call returns, and
                                // this outer call returns without launching anything.
                                if (AccountUtils.isSolAccount.not() && AccountUtils.isUserHaveAnySolAccount() && isRetryingSolDirection.not()) {
                                    isRetryingSolDirection = true
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                    activity.lifecycleScope.launch {
                                        redirect(activity, processedDeeplinkUrl)
                                        isRetryingSolDirection = false
                                    }
                                    return redirectResponse
                                }

                                // Only an active Sol account builds the campaign change intent;
                                // otherwise intent stays null.
                                if (AccountUtils.isSolAccount) {
                                    intent = SolCampaignChangeActivity.newIntent(
                                        context = activity,
                                        orderType = orderType,
                                        contractDetailId = contractDetailId,
                                        cardId = keyCardId
                                    )

                                    if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                        switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                        return redirectResponse
                                    }
                                }
                            }

                            DeepLinkNativeScreenEnum.SOLSUPERBOX5GTRANSFORMATION -> {
                                val orderType = parameterMap["orderType"] ?: parameterMap["ordertype"] ?: ""

                                intent = SolSuperbox5GTransformationActivity.newIntent(
                                    context = activity,
                                    orderType = orderType
                                )
                            }

                            DeepLinkNativeScreenEnum.SOLDEMAND,
                            DeepLinkNativeScreenEnum.SOLDEMANDDETAIL -> {
                                // The whole link is passed to the demand screen as text.
                                intent = SolDemandActivity.newIntent(
                                    context = activity,
                                    uri = deepLinkUri.toString()
                                )

                                // Unlike the Sol branches above, the switch does not return early,
                                // so the demand intent is kept and is also started by the shared
                                // step. isNonLogin sets isMustLoginBefore, and the active-account
                                // check below clears the intent when nobody is logged in. A
                                // logged-in user with no Sol account gets the response back with
                                // nothing started.
                                if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                                } else if (AccountUtils.isNonLogin) {
                                    redirectResponse.isMustLoginBefore = true
                                } else if (!AccountUtils.isUserHaveAnySolAccount()) {
                                    return redirectResponse
                                }
                            }

                            DeepLinkNativeScreenEnum.QUARARA -> {
                                redirectResponse.isRedirected = true
                                // QUARARA and CALENDARACTION only call into the activity and count
                                // as redirected.
                                activity.showPopupForQuararaCode()
                            }

                            DeepLinkNativeScreenEnum.CALENDARACTION -> {
                                redirectResponse.isRedirected = true
                                activity.addCalendarWhenLaunchReady()
                            }

                            DeepLinkNativeScreenEnum.OPPORTUNITIESSEARCH -> {
                                val categoryNameHint = parameterMap["categoryName"]
                                intent = OpportunitiesActivity.newIntent(
                                    context = activity,
                                    categoryQuery = categoryNameHint
                                )
                            }

                            DeepLinkNativeScreenEnum.OPPORTUNITIESDETAIL -> {
                                val opportunitiesDetailNameHint =
                                    parameterMap["name"]

                                intent = OpportunitiesActivity.newIntent(
                                    context = activity,
                                    campaignName = opportunitiesDetailNameHint,
                                    isClickedToOpportunity = true
                                )
                            }

                            else -> {}
                        }

                        // Every native intent carries the screen enum under
                        // bundle.key.deeplinkscreen. It is added before the login gate, which may
                        // still drop the intent.
                        intent?.putExtra(
                            "bundle.key.deeplinkscreen",
                            deepLinkScreen
                        )

                        // The login gate is keyed by enum value, not by branch:
                        // POSTPAIDADDITIONALPACKAGES is listed, but POSTPAIDPACKAGESSUMMARY, which
                        // shares its branch, is not. The gate runs after each branch's side
                        // effects, so work a branch already did, such as storing the shake
                        // category or setting isRedirected, is not undone. Only the intent is
                        // dropped and isMustLoginBefore is set.
                        val needAnActiveAccount = deepLinkScreen == ADDACCOUNTOPTIONS
                                || deepLinkScreen == APPOINTMENT
                                || deepLinkScreen == BILLSETTINGS
                                || deepLinkScreen == CHATBOT
                                || deepLinkScreen == DECODER
                                || deepLinkScreen == DEEPLINKPAYMENT
                                || deepLinkScreen == DEMANDS
                                || deepLinkScreen == GIFTBOX
                                || deepLinkScreen == INSPECTINVOICE
                                || deepLinkScreen == LANGUAGESETTING
                                || deepLinkScreen == LASTTOPUPSLIST
                                || deepLinkScreen == MOBILEPAYMENT
                                || deepLinkScreen == MYACCOUNT
                                || deepLinkScreen == MYPROFILE
                                || deepLinkScreen == NETWORKPROBLEM
                                || deepLinkScreen == PASSAGEBASKET
                                || deepLinkScreen == PASSAGEORDER
                                || deepLinkScreen == POSTPAIDNATIVE
                                || deepLinkScreen == POSTPAIDADDITIONALPACKAGES
                                || deepLinkScreen == PREPAIDINSTRUCTIONSLIST
                                || deepLinkScreen == PREPAIDITEMISED
                                || deepLinkScreen == REFILLQUOTA
                                || deepLinkScreen == SHAKEWIN
                                || deepLinkScreen == SEARCH_FAV
                                || deepLinkScreen == SOLBILLSUMMARY
                                || deepLinkScreen == SOLDEMAND
                                || deepLinkScreen == SOLDEMANDDETAIL
                                || deepLinkScreen == SOLRECONTRACT
                                || deepLinkScreen == SOLRTA
                                || deepLinkScreen == SOLSUBSCRIPTIONCANCELLATION
                                || deepLinkScreen == SOUNDSETTINGS
                                || deepLinkScreen == TURAC
                                || deepLinkScreen == UPDATELDAPINFO

                        if (needAnActiveAccount && !AccountUtils.isLoggedIn()) {
                            intent = null
                            redirectResponse.isMustLoginBefore = true
                        }
                    }
                }

                DeepLinkType.SOLWEB,
                DeepLinkType.ENERGYWEB -> {
                    // The host text is passed as webPrefix, so the only difference between the two
                    // web families is that value.
                    intent = WebViewActivity.newIntent(
                        context = activity,
                        url = deepLinkData,
                        webPrefix = deepLinkType
                    )
                    redirectResponse.isRedirected = true
                }

                DeepLinkType.BROWSER -> {
                    // Browser and call links pass the data payload to helpers that build the
                    // external intent, and the shared step starts it.
                    intent = AppUtils.getBrowserIntent(deepLinkData)
                    redirectResponse.isRedirected = true
                }

                DeepLinkType.CALLNUMBER -> {
                    intent = TUtil.getCallIntent(deepLinkData)
                    redirectResponse.isRedirected = true
                }

                DeepLinkType.LOGOUT -> {
                    // Logout starts the splash screen directly with the application context,
                    // builds no intent and leaves isRedirected unset.
                    activity.startActivity(
                        SplashActivity.newIntent(
                            context = activity.applicationContext,
                            logoutType = "logout",
                            isShowPopup = false
                        )
                    )
                }

                DeepLinkType.LOGOUT_ALL -> {
                    // showPopup is null when the parameter is absent; otherwise it is true only
                    // for the text true in any case, so showPopup= gives false. The launcher
                    // activity is started by class name with the logoutAll type, and if no
                    // launcher name resolves, nothing is started.
                    val showErrorPopupHint = if (parameterMap.containsKey("showPopup")) parameterMap["showPopup"]?.toBoolean() ?: false else null
                    getLauncherActivityName(activity.applicationContext)?.let {
                        launchSplashActivityAlias(
                            activity,
                            it,
                            "logoutAll",
                            showErrorPopupHint
                        )
                    }
                }

                DeepLinkType.EXTERNALAPP -> {
                    val packageName =
                        if (parameterMap.containsKey("packagename")) parameterMap["packagename"] else null
                    val playStoreUrl =
                        if (parameterMap.containsKey("playstore")) parameterMap["playstore"] else null
                    val appType =
                        if (parameterMap.containsKey("appType")) parameterMap["appType"] else null
                    // An installed app is opened through the activity's external-app handler, but
                    // only when both packagename and appType are given. When it is not installed,
                    // a Play Store dialog is offered if playstore is non-empty and packagename is
                    // given. Every path through this branch ends with isRedirected true, so the
                    // link is never parked.
                    if (TUtil.isAppInstalled(activity, packageName)) {
                        packageName?.let { appType?.let { activity.getExternalAppDeeplink(it, packageName) } }
                        redirectResponse.isRedirected = true
                    }
                    if (!redirectResponse.isRedirected) {
                        if (!TextUtils.isEmpty(playStoreUrl) && packageName != null) {
                            activity.showExternalAppPlayStoreDialog {
                                TUtil.redirectMarket(activity, packageName)
                            }
                        }
                        redirectResponse.isRedirected = true
                    }
                }

                DeepLinkType.APPTOAPP -> {
                    var marketPlaceUrl: String?
                    val packageName =
                        if (parameterMap.containsKey("packagename")) parameterMap["packagename"] else null
                    // The fallback order is: launch the installed app; otherwise open applink if
                    // something can handle it; otherwise open the store page for packagename;
                    // otherwise open the mweb page in a WebView.
                    marketPlaceUrl =
                        if (parameterMap.containsKey("mweb")) parameterMap["mweb"] else null
                    val universalLinkUrl =
                        if (parameterMap.containsKey("applink")) parameterMap["applink"] else null
                    if (TUtil.isAppInstalled(activity, packageName)) {
                        TUtil.launchApp(activity.applicationContext, packageName)
                        redirectResponse.isRedirected = true
                    } else if (!TextUtils.isEmpty(universalLinkUrl)) {
                        intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(universalLinkUrl))
                        // A resolvable applink counts as redirected, the store helper is called
                        // with packagename, and redirect returns at once, before the shared launch
                        // and the handleResultCode handling. An applink that cannot be resolved is
                        // dropped and the fallbacks below run.
                        if (TUtil.isIntentCallable(activity, intent)) {
                            redirectResponse.isRedirected = true
                            TUtil.redirectMarket(activity.applicationContext, packageName)
                            return redirectResponse
                        }
                        intent = null
                        redirectResponse.isRedirected = false
                    }
                    if (!redirectResponse.isRedirected) {
                        if (!TextUtils.isEmpty(packageName)) {
                            TUtil.redirectMarket(activity, packageName)
                            redirectResponse.isRedirected = true
                        } else if (!TextUtils.isEmpty(marketPlaceUrl)) {
                            // With no active account, an mweb address that contains the first
                            // marker word but not the banner marker needs login first. This check
                            // lower-cases with the default locale, while isLoginMustWebUrl uses
                            // Locale.ROOT.
                            if (AccountUtils.getActiveAccount() == null
                                && marketPlaceUrl?.lowercase(Locale.getDefault())
                                    ?.let {
                                        it.contains("hesabim") && !it.contains(
                                            "hesabim_banner"
                                        )
                                    } == true
                            ) {
                                redirectResponse.isMustLoginBefore = true
                            } else {
                                intent = WebViewActivity.newIntent(
                                    context = activity,
                                    url = marketPlaceUrl
                                )
                                redirectResponse.isRedirected = true
                            }
                        }
                    }
                }

                DeepLinkType.INAPPBROWSER -> {
                    if (parameterMap.containsKey("appType")) {
                        // Only the activity's external-app handler is called. isRedirected stays
                        // unset, so handleResultCode callers still treat the link as not handled.
                        parameterMap["appType"]?.let { activity.getExternalAppDeeplink(it) }
                    }
                }

                DeepLinkType.SMS -> {
                    val to = deepLinkUri.getQueryParameter("to") ?: ""
                    val body = deepLinkUri.getQueryParameter("body") ?: ""

                    // Both to and body must be non-blank. The result launcher is used only when a
                    // handleResultCode is also given; otherwise the activity starts the intent
                    // directly. A missing SMS app is caught and reported as not redirected.
                    if (to.isNotBlank() && body.isNotBlank()) {
                        val smsIntent = Intent(Intent.ACTION_SENDTO)
                        smsIntent.data = Uri.parse("sms:$to")
                        smsIntent.putExtra("sms_body", body)

                        try {
                            if (
                                activityResultLauncher != null &&
                                handleResultCode != null
                            ) {
                                activityResultLauncher.launch(smsIntent)
                            } else {
                                activity.startActivity(smsIntent)
                            }
                            redirectResponse.isRedirected = true
                        } catch (ex: ActivityNotFoundException) {
                            FCrashlytics.logIt("RedirectUtil: SMS uygulaması bulunamadı veya URI geçersiz. Hata: ${ex.message}")
                            redirectResponse.isRedirected = false
                        }
                    } else {
                        FCrashlytics.logIt("RedirectUtil: Eksik SMS parametreleri - to: $to, body: $body")
                        // Missing parameters return a fresh response instead of redirectResponse,
                        // so deepLinkUrl is not carried back and the handleResultCode block is
                        // skipped.
                        return RedirectResponse()
                    }
                }

                else -> {}
            }

            // This is the shared launch step. The for-result path prefers the launcher and falls
            // back to startActivityForResult with the branch's code, while other intents go
            // through safeStartActivity. isRedirected is set whenever an intent reaches this
            // point.
            if (intent != null) {
                if (requestCode > Int.MIN_VALUE) {
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent)
                    } else {
                        activity.startActivityForResult(intent, requestCode)
                    }
                } else {
                    activity.safeStartActivity(intent)
                }

                redirectResponse.isRedirected = true
            } else {
                // With no intent, a pending login requirement shows the login dialog and keeps the
                // link for after login. Otherwise the Sol-switch check runs again, which covers
                // branches such as BILLPAYMENT that act without an intent. Only one of the two
                // runs.
                if (redirectResponse.isMustLoginBefore) {
                    askForLoginThenRedirect(activity, processedDeeplinkUrl)
                } else if (shouldSwitchToSolAccount(deepLinkUri, activity)) {
                    switchToSolAccount(activity, processedDeeplinkUrl, redirectResponse)
                }
            }

            // handleResultCode decides what happens after the attempt. For the landing page
            // caller, an unhandled link is parked on the application and MainActivity is opened
            // with redirect=true. SetDeeplinkUrlAndFinishActivity parks the link and finishes this
            // activity. ForceToFinishActivity always finishes. Any other value, including null,
            // does nothing.
            when (handleResultCode) {
                HandleResultCaller.LandingPageQuickTransactionListRecyclerAdapter.value -> {
                    if (redirectResponse.isRedirected.not()) {
                        HesabimApplication.getInstance().deeplinkUrl = processedDeeplinkUrl
                        val mainActivityIntent = MainActivity.newIntent(activity)
                        mainActivityIntent.putExtra("redirect", true)
                        activity.startActivity(mainActivityIntent)
                    }
                }

                HandleResultCaller.SetDeeplinkUrlAndFinishActivity.value -> {
                    if (redirectResponse.isRedirected.not()) {
                        HesabimApplication.getInstance().deeplinkUrl = processedDeeplinkUrl
                        activity.finish()
                    }
                }

                HandleResultCaller.ForceToFinishActivity.value -> {
                    activity.finish()
                }
            }
        }

        return redirectResponse
    }

    /**
     * Returns true only for a logged-in user in MainActivity, with no link already waiting for
     * MainActivity and a non-Sol active account, following a link that carries either Sol flag. If
     * such a user has no Sol account at all, the Sol customer popup is shown as a side effect and
     * false is returned; otherwise the login response's isHasSolAccount decides.
     */
    private fun shouldSwitchToSolAccount(uri: Uri, activity: BaseActivity): Boolean {
        val isMainActivity = activity is MainActivity
        val hasSolAccount = uri.queryParameterNames.contains(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT)
                || uri.queryParameterNames.contains(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT_POSSIBILITY)

        if (AccountUtils.isLoggedIn() &&
            HesabimApplication.getInstance().deepLinkOnMainAcitivityIntent.isNullOrEmpty() &&
            hasSolAccount &&
            AccountUtils.getActiveAccount()?.accountType != AccountType.SOL &&
            isMainActivity
        ) {
            if (AccountUtils.isUserHaveAnySolAccount().not()) {
                (activity as MainActivity).showSolCustomerQuestionPopup()
            } else {
                return AccountUtils.loginResponseDto?.isHasSolAccount == true
            }
        }

        return false
    }

    private fun switchToSolAccount(
        activity: BaseActivity,
        deepLinkUrl: String,
        redirectResponse: RedirectResponse
    ) {
        // The link is parked without the solaccount flag for MainActivity to replay after the
        // switch. While it is parked, shouldSwitchToSolAccount returns false, so the replay does
        // not switch again. The plain deeplinkUrl is cleared so it does not hold a second copy.
        HesabimApplication.getInstance().deepLinkOnMainAcitivityIntent =
            deepLinkUrl.removeQueryParamFromDeeplink(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT)
        HesabimApplication.getInstance().deeplinkUrl = null
        activity.switchToSolAccount()
        redirectResponse.isRedirected = true
    }

    /**
     * Shows a two-button dialog built from CMS texts. Confirm stores the link as
     * deepLinkUrlForAfterLogin, clears deeplinkUrl and opens the login page. Reject clears both
     * and, when navigateToLandingOnReject is true, opens the landing page and finishes the
     * activity. The close icon only dismisses the dialog and leaves both values as they were. A
     * null link shows nothing.
     */
    fun askForLoginThenRedirect(
        activity: BaseActivity,
        deepLinkUrl: String?,
        navigateToLandingOnReject: Boolean = false
    ) {
        if (deepLinkUrl == null) return

        val cmsHelper = activity.cmsHelper

        val errorTitle = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "error.logiare.title"
        )

        val errorMessage = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeGeneralPageManager,
            key = "error.logiare.description"
        )

        val buttonConfirmText = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "error.logiarea.button.confirm.text"
        )

        val buttonRejectText = cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            "error.logiarea.button.reject.text"
        )

        val confirmListener = View.OnClickListener {
            loginMustDialog?.dismiss()
            HesabimApplication.getInstance().deepLinkUrlForAfterLogin = deepLinkUrl
            HesabimApplication.getInstance().deeplinkUrl = null
            BaseActivity.openTheLoginPage(
                activity = activity
            )
        }

        val rejectListener = View.OnClickListener {
            HesabimApplication.getInstance().deeplinkUrl = null
            HesabimApplication.getInstance().deepLinkUrlForAfterLogin = null
            loginMustDialog?.dismiss()
            if (navigateToLandingOnReject) {
                activity.startActivity(LandingPageActivity.newIntent(activity))
                activity.finish()
            }
        }

        loginMustDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            context = activity,
            title = errorTitle,
            description = errorMessage,
            positiveButtonText = buttonConfirmText,
            onPositiveButtonClickListener = confirmListener,
            negativeButtonText = buttonRejectText,
            onNegativeButtonClickListener = rejectListener,
            onCloseIconClickListener = { loginMustDialog?.dismiss() }
        )
    }

    /**
     * Returns true only when no account is active and the lower-cased data contains either marker
     * word but not the banner marker. Example: with an account active it is false for any data;
     * with none, data containing both the first marker and the banner marker is also false.
     */
    private fun isLoginMustWebUrl(data: String): Boolean {
        return AccountUtils.getActiveAccount() == null && !data.lowercase(
            Locale.ROOT
        ).contains("hesabim_banner")
                && (data.lowercase(Locale.ROOT).contains("hesabim")
                || data.lowercase(Locale.ROOT).contains("sepetim"))
    }

    // While the chatbot is open, a chatbot deeplink waits until the current conversation is closed.
    fun redirectFromMain(currentActivity: BaseActivity, url: String, handleResultCode: Int? = null) {
        // MainActivity with the chatbot closed handles the link itself; in every other case the
        // chatbot is minimised first. A chatbot link is kept in pendingChatbotDeeplinkUrl: in
        // MainActivity the current conversation is ended once and a close listener opens the
        // latest pending link, while elsewhere the link is parked and MainActivity is started. Any
        // other link resets the redirect-to-chatbot flag and goes through redirect. If nothing
        // opened, the scheme-prefixed link is parked and MainActivity is started, and the caller
        // finishes unless it is MainActivity.
        val isMainActivity = currentActivity is MainActivity

        if (isMainActivity && ChatbotStatus.isOpened.not()) {
            (currentActivity as MainActivity).navigateToDeeplinkIfAvailable(url)
        } else {
            val chatbotUtil = ChatbotUtil
            chatbotUtil.minimizeChatbot()
            if (url.contains("CHATBOT", true)) {
                pendingChatbotDeeplinkUrl = url

                if (isMainActivity) {
                    // Because of this flag, a second chatbot link during the same shutdown only
                    // replaces the pending URL; the listener registered by the first link reads
                    // the field when the chat closes.
                    if (chatbotUtil.isRedirectToAnotherChatbot.not()) {
                        chatbotUtil.isRedirectToAnotherChatbot = true
                        chatbotUtil.endChatbotConversation()
                        chatbotUtil.addOnChatClosedListener {
                            pendingChatbotDeeplinkUrl?.let { pendingUrl ->
                                (currentActivity as MainActivity).navigateToDeeplinkIfAvailable(pendingUrl)
                            }
                            pendingChatbotDeeplinkUrl = null
                        }
                    }
                } else {
                    HesabimApplication.getInstance().deeplinkUrl = url
                    currentActivity.safeStartActivity(MainActivity.newIntent(currentActivity))
                    currentActivity.finish()
                }
            } else {
                chatbotUtil.isRedirectToAnotherChatbot = false
                // What gets parked is the normalised link from redirect, not the raw url.
                val redirectResponse = redirect(currentActivity, url, handleResultCode = handleResultCode)
                if (redirectResponse.isRedirected.not()) {
                    HesabimApplication.getInstance().deeplinkUrl = redirectResponse.deepLinkUrl
                    currentActivity.safeStartActivity(MainActivity.newIntent(currentActivity))

                    if (!isMainActivity) {
                        currentActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Returns the link with the first old key found, in map order, replaced wherever it occurs;
     * with no match, the link is returned unchanged. Example: a link ending in store?tab=popular
     * ends in landingCampaigns after the call.
     */
    private fun replaceOldDeeplinks(deepLinkUrl: String): String {
        for ((old, new) in deeplinkReplaceMap) {
            if (deepLinkUrl.contains(old, ignoreCase = true)) {
                return deepLinkUrl.replace(old, new)
            }
        }
        return deepLinkUrl
    }

    /**
     * Builds the scheme-prefixed native link from the enum's value, the same form redirect
     * produces after it adds the scheme.
     */
    fun getDeepLinkForNativeScreen(screenEnum: DeepLinkNativeScreenEnum): String =
        "tcellhesabim://" + screenEnum.value

    // tab'in MainScreen enumindaki adını ekler
    fun getMainPageTabDeeplink(tab: MainScreen, url: String): String =
        "tcellhesabim://tabweb?tab=" + tab.name + "&data=" + url

    /**
     * Asks PackageManager for this package's launch intent and returns the class name of the
     * activity it resolves to, or null when nothing resolves. LOGOUT_ALL uses this name to start
     * that activity again.
     */
    fun getLauncherActivityName(context: Context): String? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val resolveInfo = context.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return resolveInfo?.activityInfo?.name
    }

    fun launchSplashActivityAlias(context: Context, aliasName: String, logoutType: String? = null, isShowPopup: Boolean? = null) {
        // An explicit intent, addressed by class name within the given context's package, that
        // carries the logout type and the popup flag under fixed bundle keys.
        val splashIntent = Intent()
        splashIntent.putExtra("bundle.key.logout.type", logoutType)
        splashIntent.putExtra("bundle.key.is.show.popup", isShowPopup)
        splashIntent.setClassName(context, aliasName)
        context.startActivity(splashIntent)
    }
}
