/*
 * Applies each MainViewModel UI state to MainActivity: it toggles the loading dialog and handles
 * one-shot results such as errors, deep links, chatbot offers, account data, badge counts and web
 * tokens. Each one-shot field is cleared in the view model right after it is handled, so a later
 * emission carrying the same state does not repeat the action. The eligibility and communication
 * handlers run on every emission with the current flags.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.CommonString

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects MainViewModel UI state emissions and applies them to MainActivity.
 */
internal class MainUiStateCollector(
    private val activity: MainActivity
) : FlowCollector<MainViewModel.MainUiState> {

    override suspend fun emit(value: MainViewModel.MainUiState) {

        // Visibility follows every emission, so any state with isShowLoading false hides a dialog
        // shown by an earlier one.
        if (value.isShowLoading) {
            activity.showLoadingDialog()
        } else {
            activity.hideLoadingDialog()
        }

        // The restart is requested but emit does not return here, so the remaining fields of this
        // state are still processed.
        if (value.shouldRestart) {
            AppUtils.hardRestartApp(activity)
        }

        // Only the first matching error flag is handled, checked in this order; the error message
        // is cleared afterwards even when no flag matches.
        value.errorMessage?.let { errorMessage ->
            if (value.isErrorSwitchAndGetAccount) {
                // Restores the active account index to the activity's last active index before
                // calling onSwitchAccount.
                AccountUtils.activeAccountIndex = activity.lastActiveAccountIndex
                activity.onSwitchAccount()
                activity.mainViewModel.setFalseIsErrorSwitchAndGetAccount()
            } else if (value.isErrorGetSecurityQuestion) {
                // The dialog is kept on the activity so its own button can dismiss it; the flag is
                // cleared right after showing.
                activity.securityQuestionErrorDialog =
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        context = activity,
                        title = CommonString.generalErrorPopupTitle,
                        description = errorMessage,
                        positiveButtonText = CommonString.generalErrorPopupButtonText,
                        onPositiveButtonClickListener = {
                            activity.securityQuestionErrorDialog?.dismiss()
                        }
                    )
                activity.mainViewModel.setFalseIsErrorGetSecurityQuestion()
            } else if (value.isErrorCheckSecurityAnswer) {
                activity.securityAnswerErrorDialog =
                    TDialogFactoryCommon.showOneButtonErrorDialog(
                        context = activity,
                        title = CommonString.generalErrorPopupTitle,
                        description = errorMessage,
                        positiveButtonText = CommonString.generalErrorPopupButtonText,
                        onPositiveButtonClickListener = {
                            activity.securityAnswerErrorDialog?.dismiss()
                        }
                    )
                activity.mainViewModel.setFalseIsErrorCheckSecurityAnswer()
            } else if (value.isErrorGetAuthToken) {
                // Loads the stored URL as it is, with no token parameter appended as in the
                // solAuthToken branch.
                value.urlToLoadInWebView?.let { url ->
                    activity.binding.webViewTab.loadUrl(url)
                }
                activity.mainViewModel.setFalseIsErrorGetAuthToken()
            }
            activity.mainViewModel.setNullErrorMessage()
        }

        value.deepLinkUrl?.let { url ->
            activity.redirectDeeplink(url)
            activity.mainViewModel.setNullDeepLinkUrl()
        }

        value.chatBotOfferResponse?.let { response ->
            activity.onGetChatbotOffer(response)
            activity.mainViewModel.setNullChatBotOfferResponse()
        }

        value.chatBotSolOfferResponse?.let { response ->
            activity.onGetChatbotSolOffer(response)
            activity.mainViewModel.setNullChatBotSolOfferResponse()
        }

        value.accountResponse?.let { response ->
            activity.onSwitchAndGetAccount(response)
            activity.mainViewModel.setNullAccountResponse()
        }

        // Only the presence of a count matters here; the value itself is not read, and the app bar
        // is told to set its notification.
        value.obsalioUnreadPushCount?.let {
            activity.gotNotificationCount = true
            activity.appBarViewModel.onEvent(AppBarEvent.SetNotification)
            activity.mainViewModel.setNullObsalioUnreadPushCount()
        }

        // The badge update and its clearing run in a launched coroutine, so the badge count is
        // reset only after emit has returned.
        value.badgeCount?.let { badgeCount ->
            activity.lifecycleScope.launch {
                activity.binding.bottomNavigationView.setBadgeValue(
                    R.id.navigation_passage_basket,
                    badgeCount
                )
                activity.mainViewModel.setNullBadgeCount()
            }
        }

        // The token is appended as a query parameter to the stored URL; for example a URL ending
        // in ?a=1 with token abc becomes one ending in ?a=1&token=abc.
        value.solAuthToken?.let { token ->
            val finalUrl =
                Uri.parse(value.urlToLoadInWebView.orEmpty()).buildUpon()
                    .appendQueryParameter(
                        "token",
                        token
                    )
                    .build()
            // A whitelist match or no whitelist loads the built URL; a mismatch logs it to
            // Crashlytics and hides the web tab instead.
            activity.checkWhiteListAndLoadUrl(
                initialUrl = finalUrl.toString(),
                runOnSuccess = {
                    activity.binding.webViewTab.loadUrl(finalUrl.toString())
                },
                runOnFailed = {
                    FCrashlytics.customLogIt(
                        key = "invalidURL",
                        value = finalUrl.toString(),
                        exception = Exception("INVALID_WEB_URL")
                    )
                    activity.hideTabWeb()
                },
                runOnNoWhiteList = {
                    activity.binding.webViewTab.loadUrl(finalUrl.toString())
                }
            )
            activity.mainViewModel.setNullSolAuthToken()
        }

        value.getSecurityQuestionResponse?.let { response ->
            activity.onGetSecurityQuestion(response)
            activity.mainViewModel.updateSwitchMsisdn(null)
            activity.mainViewModel.setNullGetSecurityQuestionResponse()
        }

        activity.handleEligibilityCheck(value.isSuccessCheckEligibility, value.isErrorCheckEligibility)
        activity.handleEligibilityWithCategoryCheck(
            isSuccess = value.isSuccessCheckEligibilityWithCategoryId,
            isLoggedIn = AccountUtils.isLoggedIn()
        )
        activity.handleCommunicationCheck(value.isSuccessCommunication)
    }
}
