/*
 * Holds the state of the payment-agreement screen. On construction it sets the title and button
 * text from native-payment CMS strings. It then copies the agreement response held by
 * PaymentHelper into the state. Both values are read once, so later changes in PaymentHelper do
 * not reach the state.
 */
package com.sysabex.payment.presentation.topUpAgreement

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.PaymentHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaymentAgreementViewModel @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TopUpAgreementUiState())
    val uiState: StateFlow<TopUpAgreementUiState> = _uiState.asStateFlow()

    init {
        readCmsValues()
        // copy keeps the title and button text set just before and only adds the agreement
        // response.
        _uiState.update {
            it.copy(
                paymentAgreementResponse = paymentHelper.paymentAgreement
            )
        }
    }

    private fun readFromPaymentPm(key: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)
    }

    private fun readCmsValues() {
        _uiState.update {
            it.copy(
                title = readFromPaymentPm("payment.card.etk.agreement.title"),
                continueButtonText = readFromPaymentPm("payment.card.etk.agreement.button")
            )
        }
    }
}
