/*
 * Loads the saved Masterpass cards through the payment provider and publishes them as
 * MpRegisteredCardUiState. On creation it fills the CMS texts first and then starts the card fetch
 * in viewModelScope. Both write to one MutableStateFlow through update and copy, so each changes
 * only its own fields. A failed fetch becomes a one-button dialog that dismissDialog clears, and
 * card selection is passed to the provider.
 */
package com.sysabex.payment.presentation.registeredCard

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.BasePaymentMasterPassProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MpRegisteredCardViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    paymentHelper: PaymentHelper,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * The cast throws a ClassCastException during construction if the helper's provider is not a
     * BasePaymentMasterPassProvider, so this screen needs that provider to be active.
     */
    val provider = paymentHelper.getProvider() as BasePaymentMasterPassProvider

    private val _uiState = MutableStateFlow(MpRegisteredCardUiState())
    val uiState = _uiState.asStateFlow()

    init {
        readCmsValues()
        getCardList()
    }

    private fun getCardList() {
        viewModelScope.launch {

            _uiState.update {
                it.copy(isLoading = true)
            }

            // Success turns a null list into an empty one and drops null entries, so [a, null, b]
            // becomes [a, b]. Error leaves the previous cardList as it was, and showErrorDialog
            // clears the loading flag.
            when (val state = provider.getMasterpassCardList()) {
                is ResponseState.Success -> {
                    _uiState.update {
                        it.copy(isLoading = false, cardList = state.data.orEmpty().filterNotNull())
                    }
                }

                is ResponseState.Error -> {
                    showErrorDialog(OneButtonDialogData(message = state.errorMessage))
                }

                is ResponseState.Loading -> {
                }
            }
        }
    }

    fun setSelectedCard(card: MasterpassCardModel) {
        provider.setSelectedCard(card)
    }

    private fun readCmsValues() {
        // This local helper looks up each text below on the native payment page manager; only the
        // back-button text comes from the general one.
        fun readFromPaymentPM(key: String) =
            cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)

        _uiState.update {
            it.copy(
                backButtonTextFromCms = cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "general.back.title"),
                mpSecureDescTextFromCms = readFromPaymentPM("saved.card.masterpass.info"),
                expiredErrorTextFromCms = readFromPaymentPM("payment.card.expired.error"),
                creditCardNameBoxTitleFromCms = readFromPaymentPM("payment.card.name"),
                saveWithDifferentCardTextFromCms = readFromPaymentPM("save.new.card.paycell.button"),
                continueWithThisCardTextFromCms = readFromPaymentPM("saved.card.paycell.button"),
                imageKey = readFromPaymentPM("payment.card.agreement.masterpass.label")
            )
        }
    }

    fun showErrorDialog(
        oneButtonDialogData: OneButtonDialogData
    ) {
        // Each null field is replaced by the general CMS error text, so an Error with only a
        // message still gets the common popup title and button text; isLoading is also cleared
        // here.
        _uiState.update {
            it.copy(
                isLoading = false, oneButtonDialog = OneButtonDialogData(
                    title = oneButtonDialogData.title
                        ?: cmsCommon.getGeneralErrorPopupTitle(),
                    buttonText = oneButtonDialogData.buttonText
                        ?: cmsCommon.getGeneralErrorPopupButtonText(),
                    message = oneButtonDialogData.message
                        ?: cmsCommon.getGeneralErrorPopupDescription()
                )
            )
        }
    }

    fun dismissDialog() {
        _uiState.update {
            it.copy(
                oneButtonDialog = null
            )
        }
    }
}
