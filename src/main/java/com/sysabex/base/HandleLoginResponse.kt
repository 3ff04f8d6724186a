/*
 * Applies a login response: it stores the response with the active index at 0, then runs exactly
 * one follow-up, which is a server popup, the general agreement, the SOL agreement or immediate
 * success. After that, on every path, it sets analytics user properties and sends account info to
 * the ID pool. It also logs the success screen, may log a GA4 login event and may request a
 * seamless-login token.
 */
package com.sysabex.base

import android.content.Intent
import com.ralvetro.core.AppVariables
import com.ralvetro.data.model.account.loginId
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.model.UserBirthDate
import com.sysabex.local.cms.model.PageManager
import com.sysabex.login.manager.LoginManager

internal suspend fun BaseActivity.handleLoginResponse(responseDto: LoginResponseDto) {
    AccountUtils.activeAccountIndex = 0
    com.ralvetro.data.util.AccountUtils.setLoginResponse(responseDto)
    // The badge fetch runs only for non-SOL logins and reports to onGetLoyaltyGiftBadge.
    if (!com.ralvetro.data.util.AccountUtils.isSolAccount) {
        loyaltyGiftBadgeHandler.getLoyaltyGiftBadge(this@handleLoginResponse::onGetLoyaltyGiftBadge)
    }
    // The SOL agreement is offered only while this preference is true, and declineSolContract sets
    // it to false.
    val solContractAcceptedBefore =  prefs.isShowSolContract()
    val showPermissionPopup = responseDto.showPermissionPopup
    val solShowPermissionPopup = responseDto.showPermissionPopupForSol
    val showPopUp = responseDto.showPopup ?: false
    com.ralvetro.core.AppVariables.showLoyaltyGiftNotification = responseDto.isShowLoyaltyGiftNotification

    // ETK fields are overwritten only when the checkbox is enabled; otherwise the earlier values
    // stay.
    if (responseDto.isShowEtkAgreementCheckbox) {
        etkCheckboxTextHTML = responseDto.etkPermissionTextHtml
        etkPopup = responseDto.etkPopup
    }
    // The first match wins: with showPopup and showPermissionPopup both true, only the popup is
    // shown. Only the last branch calls the success hooks here.
    if (showPopUp) {
        showPopUpLoginDialog(responseDto.popupContent)
    } else if (showPermissionPopup) {
        loginHandler.getAgreement(false,this@handleLoginResponse,this@handleLoginResponse)
    } else if (solShowPermissionPopup && solContractAcceptedBefore) {
        loginHandler.getAgreement(true,this@handleLoginResponse,this@handleLoginResponse)
    } else {
        // The widget broadcast goes out only when the first listed account is SYSABEX; an empty
        // list skips it.
        if (responseDto.accountList.getOrNull(0)?.accountType == AccountType.SYSABEX) {
            sendBroadcast(Intent("android.appwidget.action.APPWIDGET_START_FROM_APPLICATION"))
        }
        LoginManager.onLoginSuccess()
        onSuccessLoginCallback()
    }
    // This runs on every branch, even while a popup or agreement is still pending.
    val activeAccount = AccountUtils.getActiveAccount()
    responseDto.analyticsTagData?.let {
        // A SOL active account yields a null nprd and its loginId as solCustomerId, while no
        // active account leaves both null.
        AnalyticsUtil.setUserPropertyMap(
            analyticsTagData = it,
            nprd = activeAccount?.takeIf { it.accountType == AccountType.SYSABEX }
                ?.loginId(),
            solCustomerId = activeAccount?.takeIf { it.accountType == AccountType.SOL }
                ?.loginId(),
            fullName = activeAccount?.fullName,
            userBirthDate = UserBirthDate().apply {
                // Without an account or a birth date, UserBirthDate is passed unfilled.
                activeAccount?.userBirthDate?.let {
                    day = it.day
                    month = it.month
                    year = it.year
                }
            }
        )
    }
    IdPoolUtil.sendAccountInfoToIdp()

    AnalyticsUtil.sendGTMScreenView(getCmsValueAsString("screenname.login.success", PageManager.NativeAnalyticsPageManager))
    // Skipped for remember-me fast login; a null account reports the non-SYSABEX operator value.
    if (!BaseActivity.isFastLoginOpenedForRememberMe) {
        AnalyticsUtil.sendGA4Event(
            "login", mapOf(
                getString(R.string.ga_event_parameter_name_customer_payment_type) to activeAccount?.paymentType,
                getString(R.string.ga_event_parameter_name_customer_type) to activeAccount?.customerType,
                getString(R.string.ga_event_parameter_name_customer_gsm_operator) to if (activeAccount?.accountType == AccountType.SYSABEX)
                    getString(R.string.ga_event_customer_gsm_operator_value_sysabex) else
                    getString(R.string.ga_event_customer_gsm_operator_value_non_sysabex)
            )
        )
    }
    if (AppVariables.seamlessLoginRequired) {
        seamlessLoginHandler.getSeamlessLoginToken(this@handleLoginResponse)
    }
}
