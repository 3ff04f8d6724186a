/*
 * Runs the bill settings screen: it loads the billing accounts and the CMS labels at the same
 * time, then applies the first account by fetching its limits and turning its codes into label
 * text. All screen state lives in one MutableStateFlow, and every change replaces it with a copy.
 * The UI reads uiState and calls onItemSelected, setSelectedSubscriptionDropdownState and the
 * popup handlers. Order matters: the helpers that choose label text read labels already stored in
 * state, so setPageData must finish before any account is applied, and the init completion handler
 * makes sure of that.
 */
package com.sysabex.superonline.billsettings.presentation.billsettings

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.billsettings.data.model.BillItemizationType
import com.sysabex.superonline.billsettings.data.model.SolBillType
import com.sysabex.superonline.billsettings.data.model.response.BillingAccountResponseDto
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SolBillSettingsViewModel @Inject constructor(
    private val repository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {
    /**
     * Only this class writes to it; callers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(SolBillSettingsScreenUiState())
    val uiState: StateFlow<SolBillSettingsScreenUiState> = _uiState.asStateFlow()

    init {
        // The two child launches run at the same time. The parent job completes only after both
        // children finish, so the completion handler sees both the accounts and the labels in
        // state. The handler also runs if the job is cancelled.
        viewModelScope.launch {
            launch {
                getBillSettings()
            }
            launch {
                setPageData()
            }

        }.invokeOnCompletion {
            // Both lists are built from the same response in the same order, so the first account
            // matches the first spinner item. If loading failed, both are null and nothing is
            // applied.
            setBillSettings(
                uiState.value.selectedSubscription,
                uiState.value.selectedSubscriptionItemList.firstOrNull(),
            )
        }
    }

    private suspend fun getBillSettings() {
        // A success with null data leaves the state unchanged.
        repository.getBillSettings().onSuccess {
            // Each spinner item's type holds the account id, which onItemSelected later matches to
            // find the account again; the title joins account number, product type and location.
            it.data?.let { subscriptions ->
                _uiState.update { state ->
                    state.copy(
                        allSubscriptions = subscriptions,
                        selectedSubscription = subscriptions.firstOrNull(),
                        selectedSubscriptionItemList = subscriptions.map { billingAccount ->
                            TSpinnerItem(
                                title = "${billingAccount.billingAccountNo} (${billingAccount.productType} - ${billingAccount.location})",
                                type = billingAccount.billingAccountId,
                            )
                        }
                    )
                }
            }
        }.onFailure {
            // The exception message can be null, and showErrorPopup then falls back to the CMS
            // message.
            showErrorPopup(errorMessage = it.message)
        }
    }

    private suspend fun getBillLimits(billingAccountNo: String) {
        // A failure is ignored here: no popup is shown and the previous limits stay in state.
        repository.getBillLimits(billingAccountNo).onSuccess {
            val limitsData = it.data
            // A missing informationType is passed on as an empty string.
            _uiState.update { state ->
                state.copy(
                    billSettingsLimitsDto = limitsData,
                    controlLimitStatusText = checkInformationType(limitsData?.informationType.orEmpty())
                )
            }
        }
    }

    /**
     * Picks the closed label when the type is in CLOSED_TYPES and the open label otherwise. Both
     * labels come from state, so setPageData must have run first.
     */
    private fun checkInformationType(type: String): String {
        return if (BillWarningControlLimitViewModel.CLOSED_TYPES.contains(type)) {
            uiState.value.detailInvoiceStatusClose
        } else {
            uiState.value.detailInvoiceStatusOpen
        }
    }

    /**
     * If getPageManager returns null, every label keeps its default from
     * SolBillSettingsScreenUiState.
     */
    private suspend fun setPageData() {
        val pageData =
            pageManagerRepository.getPageManager(PageManager.NativeSolBillingPageManager.pageManager)
        pageData?.let { data ->
            _uiState.update { state ->
                state.copy(
                    topBarTitle = data.getLabel("billingsettings.title"),
                    billSettingsPageDescription = data.getLabel("billingsettings.description"),
                    selectedSubscriptionTitle = data.getLabel("billsettings.selectedbill.combo.title"),
                    invoiceWarningCheckLimitText = data.getLabel("billingsettings.billingcontrollimit.title"),
                    invoiceSubmissionMethodText = data.getLabel("billingsettings.billingsendingtype.title"),
                    detailedInvoiceText = data.getLabel("billsettings.detailbill.title"),
                    updateBillingAddressText = data.getLabel("billingsettings.updatebillingaddress.title"),
                    errorDialogTitle = data.getLabel("billsettings.warning.popup.title"),
                    cmsErrorMessage = data.getLabel("billsettings.warning.popup.description"),
                    errorDialogButtonText = data.getLabel("billsettings.warning.popup.button"),
                    billSendingMailType = data.getLabel("billsettings.billingsendingtype.mail.label"),
                    billSendingSmsType = data.getLabel("billsettings.billingsendingtype.sms.label"),
                    billSendingVoiceType = data.getLabel("billsettings.billingsendingtype.voice.label"),
                    billSendingPrintedType = data.getLabel("billsettings.billingsendingtype.printed.label"),
                    detailInvoiceStatusClose = data.getLabel("billingsettings.detailbilling.close"),
                    detailInvoiceStatusOpen = data.getLabel("billingsettings.detailbilling.open"),
                    detailInvoiceStatusData = data.getLabel("billingsettings.detailbilling.data"),
                    detailInvoiceStatusVoice = data.getLabel("billingsettings.detailbilling.voice"),
                    detailInvoiceStatusDataAndVoice = data.getLabel("billingsettings.detailbilling.voice.data"),
                )
            }
        }
    }

    /**
     * Finds the account and its spinner item by the same id, using the type field of each item.
     */
    fun onItemSelected(billingAccountId: String) {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
        val selectedSubscription =
            uiState.value.allSubscriptions.firstOrNull { it.billingAccountId == billingAccountId }
        val selectedSubscriptionItem =
            uiState.value.selectedSubscriptionItemList.firstOrNull { it.type == billingAccountId }
        setBillSettings(selectedSubscription, selectedSubscriptionItem)
    }


    private fun setBillSettings(
        selectedSubscription: BillingAccountResponseDto?,
        selectedSubscriptionItem: TSpinnerItem?
    ) {
        // Fetches the limits inside the coroutine; only when that finishes does the completion
        // handler write the selection fields.
        viewModelScope.launch {
            selectedSubscription?.billingAccountNo?.let {
                // The round trip through Int removes leading zeros, so "00123" becomes "123". A
                // value that is not numeric, or too large for an Int, makes toInt throw.
                getBillLimits(
                    (it.toInt()).toString()
                )
            }
        }.invokeOnCompletion {
            // The state is updated only when both the account and its item are non-null; in that
            // case the dropdown closes and isLoading is cleared.
            selectedSubscription?.let { subscription ->
                selectedSubscriptionItem?.let { selected ->
                    _uiState.update { state ->
                        state.copy(
                            selectedSubscriptionSelectedItem = selected,
                            selectedSubscriptionContentText = selected.title,
                            selectedSubscriptionDropdownExpanded = false,
                            selectedSubscription = subscription,
                            detailedInvoiceStatusText = getBillDetailedInvoiceStatus(
                                subscription.billItemizationType
                            ),
                            invoiceSubmissionMethodStatusText = getBillSendSubmissionType(
                                subscription.postingType?.billShippingCode
                            ),
                            addressText = subscription.billingAddress,
                            isShowDetailedBillSetting = shouldShowDetailedBillSetting(subscription),
                            isLoading = false,
                        )
                    }
                }

            }

        }
    }

    /**
     * Only the POST and EMAIL shipping codes show the detailed bill setting; a null or unknown
     * code gives false.
     */
    private fun shouldShowDetailedBillSetting(selectedSubscription: BillingAccountResponseDto): Boolean {
        val selectedBillTypeItem: SolBillType? =
            SolBillType.fromValue(selectedSubscription.postingType?.billShippingCode)
        return selectedBillTypeItem == SolBillType.POST || selectedBillTypeItem == SolBillType.EMAIL
    }

    /**
     * Public so other callers can show the dialog too; a null message shows cmsErrorMessage.
     */
    fun showErrorPopup(errorMessage: String? = null) {
        _uiState.update {
            it.copy(
                isLoading = false,
                errorDialogDesc = errorMessage ?: it.cmsErrorMessage,
                showErrorDialog = true,
            )
        }
    }

    fun onDismissPopupRequest() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
            )
        }
    }

    /**
     * With zero or one account the dropdown never opens, because there is nothing else to choose.
     */
    fun setSelectedSubscriptionDropdownState(expanded: Boolean) {
        if (uiState.value.selectedSubscriptionItemList.size > 1) {
            _uiState.update {
                it.copy(
                    selectedSubscriptionDropdownExpanded = expanded,
                )
            }
        }
    }

    /**
     * A null or unrecognised shipping code gives an empty string.
     */
    private fun getBillSendSubmissionType(billShippingCode: String?): String? = with(uiState.value) {
        when (SolBillType.fromValue(billShippingCode)) {
            SolBillType.POST -> billSendingPrintedType
            SolBillType.SMS -> billSendingSmsType
            SolBillType.EMAIL -> billSendingMailType
            SolBillType.VOICE -> billSendingVoiceType
            else -> ""
        }
    }

    /**
     * OPEN maps to the combined data-and-voice label, not to detailInvoiceStatusOpen. An unknown
     * type gives an empty string.
     */
    private fun getBillDetailedInvoiceStatus(
        billItemizationType: String?,
    ): String {
        return with(uiState.value) {
            when (BillItemizationType.fromValue(billItemizationType)) {
                BillItemizationType.OPEN -> detailInvoiceStatusDataAndVoice
                BillItemizationType.DATA -> detailInvoiceStatusData
                BillItemizationType.VOICE -> detailInvoiceStatusVoice
                BillItemizationType.CLOSED -> detailInvoiceStatusClose
                else -> ""
            }
        }
    }
}
