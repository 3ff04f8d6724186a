/*
 * Backs a popup that checks whether the user has an active subscription before a payment flow goes
 * on. All state lives in one `InvoiceInstructionControlUiState` flow. CMS texts and analytics
 * labels are written into it at construction. Either `getTlPopupInstructionsActive` overload first
 * stores the caller's context, then queries the repository and maps the answer into `response`.
 * The continue and cancel actions, and `clearInvoiceInstructionResponse`, reset that result
 * afterwards.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.card.PrepaidDetail
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceInstructionControlViewModel @Inject constructor(
    private val postpaidHomePackagesListRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only `uiState`.
     */
    private val _uiState = MutableStateFlow(InvoiceInstructionControlUiState())
    val uiState: StateFlow<InvoiceInstructionControlUiState> = _uiState.asStateFlow()

    init {
        // Runs once per ViewModel, so the CMS strings are already in the state before any request
        // starts.
        initCmsKeys()
    }

    /**
     * All three parameters default to null, so a call that omits one also clears any value stored
     * earlier for it. `topupPayment` is left as it was.
     */
    fun getTlPopupInstructionsActive(
        prepaidDetail: PrepaidDetail? = null,
        squarePackageCardDTO: SquarePackageCardDTO? = null,
        cardListGroupDTO: CardListGroupDTO? = null,
    ) {
        // The context is stored synchronously, before the coroutine starts, so it is already in
        // the state when the response lands.
        _uiState.update {
            it.copy(
                prepaidDetail = prepaidDetail,
                squarePackageCardDTO = squarePackageCardDTO,
                cardListGroupDTO = cardListGroupDTO
            )
        }
        viewModelScope.launch {
            // Loading is switched off only by `setSuccessState` or `setErrorState`. Any other
            // `ResponseState` emission is ignored and leaves `isLoading` true.
            setLoadingState(true)
            // Every `Success` or `Error` the flow emits overwrites `response`, so the state holds
            // the last one received.
            postpaidHomePackagesListRepository.getTlPopupInstructionsActive().collect { response ->
                when (response) {
                    is ResponseState.Success -> setSuccessState(response.data)
                    is ResponseState.Error -> setErrorState()
                    else -> {}
                }
            }
        }
    }

    /**
     * Top-up variant: it only sets `topupPayment`. `prepaidDetail`, `squarePackageCardDTO` and
     * `cardListGroupDTO` keep whatever an earlier call stored.
     */
    fun getTlPopupInstructionsActive(
        topupPayment: TopupPayment,
    ) {
        _uiState.update {
            it.copy(
                topupPayment = topupPayment,
            )
        }
        viewModelScope.launch {
            setLoadingState(true)
            postpaidHomePackagesListRepository.getTlPopupInstructionsActive().collect { response ->
                when (response) {
                    is ResponseState.Success -> setSuccessState(response.data)
                    is ResponseState.Error -> setErrorState()
                    else -> {}
                }
            }
        }
    }

    /**
     * Clears the check result and the stored top-up payment. The other stored context stays.
     */
    fun continueButtonAction() {
        _uiState.update {
            it.copy(
                response = null,
                topupPayment = null
            )
        }
    }

    /**
     * Makes the same state change as `continueButtonAction`, so the two buttons differ only in
     * what callers do around them.
     */
    fun cancelButtonAction() {
        _uiState.update {
            it.copy(
                response = null,
                topupPayment = null
            )
        }
    }

    /**
     * Public so callers can also toggle the loading flag. The request paths set it to true and
     * then back to false.
     */
    fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Unlike the button actions, this keeps `topupPayment` and clears only `response`.
     */
    fun clearInvoiceInstructionResponse() {
        _uiState.update {
            it.copy(
                response = null
            )
        }
    }

    /**
     * A new DTO is built that carries only `hasActiveSubscription` from the received one.
     */
    private fun setSuccessState(response: InvoiceInstructionDto) {
        _uiState.update {
            it.copy(
                isLoading = false,
                response = InvoiceInstructionDto(hasActiveSubscription = response.hasActiveSubscription)
            )
        }
    }

    /**
     * A failed request is stored as `hasActiveSubscription = false`. Observers of `response`
     * therefore see the same value for an error as for a real "no subscription" answer.
     */
    private fun setErrorState() {
        _uiState.update {
            it.copy(
                isLoading = false,
                response = InvoiceInstructionDto(hasActiveSubscription = false)
            )
        }
    }

    /**
     * Popup texts come from `TopUpPageManager` and analytics labels from
     * `NativeAnalyticsPageManager`. Each field is read once here and is not refreshed later.
     */
    private fun initCmsKeys() {
        _uiState.update {
            it.copy(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "popup.generalinfo.title"
                ),
                continueButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "recurring.package.with.instruction.check.instructions.popup.continue.button"
                ),
                cancelButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "recurring.package.with.instruction.check.intructions.popup.cancel.button"
                ),
                popupText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "recurring.package.with.instruction.check.intructions.popup.text"
                ),
                popupUrl = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "recurring.package.with.instruction.check.intructions.popup.url"
                ),
                gaEventPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.category.recurring.packages"
                ),
                gaEventPopupImpression = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.action.recurring.packages.check.instructions.popup"
                ),
                gaEventPopupText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.label.recurring.packages.check.instructions.popup"
                ),
                gaEventPopupClick = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.action.recurring.packages.check.instructions.popup.click"
                ),
                gaEventCancelClick = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.action.recurring.packages.check.instructions.popup.cancel.button"
                ),
                gaEventContinueClick = cmsHelper.getCmsValueAsString(
                    PageManager.NativeAnalyticsPageManager,
                    "gaevent.action.recurring.packages.check.instructions.popup.continue.button"
                )
            )
        }
    }

}
