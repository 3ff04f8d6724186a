/*
 * Builds the texts for the screen shown after a top-up payment succeeds and publishes them through
 * a StateFlow. Construction chooses one of two paths. If the provider is a
 * PaymentTopupPaycellProvider and the recurring-payment checkbox is checked, it fills the
 * recurring texts and sends an analytics event. Otherwise it fills the default texts, flags the
 * packages tab for refresh and registers reload URLs. Every text is a CMS string whose
 * placeholders are filled from the top-up payment.
 */
package com.sysabex.payment.presentation.success

import com.ralvetro.core.AppVariables
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupPaycellProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TopupPaymentSuccessViewModel @Inject constructor(
    paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TopupPaymentSuccessUiModel())
    val uiState: StateFlow<TopupPaymentSuccessUiModel> = _uiState.asStateFlow()

    /**
     * Expects paymentHelper.paymentType to be a TopupPayment; any other type makes this cast throw
     * during construction.
     */
    private val paymentType = paymentHelper.paymentType as TopupPayment

    init {
        when {
            // Both conditions must hold; a non-Paycell provider or an unchecked box falls to the
            // default path, which alone sets the refresh flag and reload URLs.
            paymentHelper.getProvider() is PaymentTopupPaycellProvider && paymentHelper.isRecurringPaymentCheckBoxChecked.value -> {
                initRecurringPayment()
            }

            else -> {
                initDefault()
            }
        }
    }

    private fun initDefault() {
        // Placeholders are replaced literally: with title "{0} loaded" and packageName "Gold", the
        // title becomes "Gold loaded"; in the description, {0} is the msisdn and {1} the package
        // name.
        _uiState.update {
            it.copy(
                title = readFromTopupPm("topup.paycell.payment.result.title")
                    .replace("{0}", paymentType.packageName),
                description = readFromTopupPm("topup.paycell.payment.success.message")
                    .replace("{0}", paymentType.msisdn)
                    .replace("{1}", paymentType.packageName),
                primaryButtonTitle = readFromTopupPm("topup.success.button")
            )
        }
        AppVariables.shouldRefreshPackagesTab = true
        setReloadUrls()
    }

    private fun setReloadUrls() {
        // Each CMS value is a comma-separated list; splitting and trimming turns "a, b" into ["a",
        // "b"].
        val topUpUrls = cmsHelper.getPropertyValueFromDb(
            PageManager.NativePaymentPageManager, "payment.topup.reload.url"
        ).split(',').map { it.trim() }

        val billsUrls = cmsHelper.getPropertyValueFromDb(
            PageManager.NativePaymentPageManager, "payment.tku.reload.url.current"
        ).split(',').map { it.trim() }

        // Sends one list to NetworkUtil, with the top-up URLs ahead of the bill URLs.
        NetworkUtil.addReloadUrlList(topUpUrls + billsUrls)
    }

    private fun initRecurringPayment() {
        _uiState.update {
            it.copy(
                title = readFromNativePaymentPm("recurring.package.with.instruction.success.payment.page.title")
                    .replace("{0}", paymentType.packageName),
                description = readFromNativePaymentPm("recurring.package.with.instruction.success.payment.page.info")
                    .replace("{0}", paymentType.msisdn),
                primaryButtonTitle = readFromNativePaymentPm("other.bills.payment.success.invoice.payment.page.bottom.button")
            )
        }
        // The label's "@packageName" token is swapped for the package name, unlike the "{0}" style
        // used in the screen texts.
        AnalyticsUtil.sendGAEvent(
            eventCategory = readFromNativeAnalyticsPm("gaevent.category.recurring.packages.activation.status"),
            eventAction = readFromNativeAnalyticsPm("gaevent.action.recurring.packages.success.activation"),
            eventLabel = readFromNativeAnalyticsPm("gaevent.label.recurring.packages.success.activation")
                .replace("@packageName", paymentType.packageName)
        )
    }

    /**
     * These three readers differ only in the CMS page manager they query.
     */
    private fun readFromTopupPm(key: String) =
        cmsHelper.getCmsValueAsString(PageManager.TopUpPageManager, key)

    private fun readFromNativePaymentPm(key: String) =
        cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)

    private fun readFromNativeAnalyticsPm(key: String) =
        cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, key)
}
