/*
 * Loads the itemised entries of a selected invoice page by page and exposes them as one UI state
 * flow. The screen first stores the invoice and the OTP hash key. getItemised then starts page 1
 * with a new filter, and getMoreItemised appends later pages under that same filter. sendRequest
 * runs the use case in viewModelScope and shares the page counter, busy flag and current filter
 * with those callers. It ignores successful results whose filter has since been replaced, and on
 * failure it rolls the page back and records the error and OTP expiry.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.useCase.GetSolItemisedBillUseCase
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SolBillDetailViewModel @Inject constructor(
    private val itemisedBillUseCase: GetSolItemisedBillUseCase,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {
    private var selectedInvoice: SolInvoiceUiModel? = null
    /**
     * The next page to request; it is reset to 1 by getItemised and moved up by getMoreItemised.
     */
    private var currentItemisedPage: Int = 1
    /**
     * This flag is set when a request starts and cleared in sendRequest's result handlers;
     * getMoreItemised refuses to start another page while it is true.
     */
    private var isGettingItemised: Boolean = false
    /**
     * The filter of the latest getItemised call; sendRequest compares it by reference to detect
     * stale responses.
     */
    private var currentFilter: ItemisedBillFilter? = null
    private val _uiState = MutableStateFlow(SolBillDetailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The CMS texts are read once, at construction, and are kept in the state for the empty and
     * error views.
     */
    init {
        val noDataText = cmsHelper.getCmsValueAsString(
            PageManager.NativeBillPageManager,
            "bill.details.itemised.popup.no.data"
        )
        val errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText()
        val errorDialogTitleText = cmsCommon.getGeneralErrorPopupTitle()
        _uiState.update {
            it.copy(
                uiTexts = UiTexts(
                    noDataText = noDataText,
                    errorDialogButtonText = errorDialogButtonText,
                    errorDialogTitleText = errorDialogTitleText
                )
            )
        }
    }

    /**
     * Every later request reads this key from the state; if none has been stored, an empty string
     * is sent.
     */
    fun setOtpHashKey(otpHashKey: String) {
        _uiState.update {
            it.copy(
                otpHashKey = otpHashKey
            )
        }
    }

    fun getMoreItemised() {
        // This guard prevents overlapping page loads, which would move the counter twice and
        // append pages out of order.
        if (isGettingItemised) return
        currentItemisedPage += 1
        sendRequest(currentFilter)
    }

    fun getItemised(
        serviceType: String? = null,
        directionType: String? = null,
        dateSortOrder: SolDateSortOrder = _uiState.value.dateSortOrder
    ) {
        currentItemisedPage = 1
        // A null type becomes a one-element list holding an empty string, not an empty list.
        val usageFilter = listOf(serviceType ?: "")
        val communicationFilter = listOf(directionType ?: "")
        val sortBy = dateSortOrder.getValue()
        val filter = ItemisedBillFilter(
            directionType = communicationFilter.toMutableList(),
            serviceType = usageFilter.toMutableList(),
            dateSorting = sortBy
        )
        // Each call builds a new filter object, so a response from an older request no longer
        // matches by identity, even when the filter contents are equal.
        currentFilter = filter
        sendRequest(filter)
    }

    private fun sendRequest(filter: ItemisedBillFilter?) {
        viewModelScope.launch {
            // The page is snapshotted here, so the merge and rollback below use this request's
            // page even if the counter changes meanwhile.
            val page = currentItemisedPage
            isGettingItemised = true
            _uiState.update { it.copy(isLoading = true) }
            val itemisedResult =
                itemisedBillUseCase(
                    invoiceId = selectedInvoice?.invoiceId,
                    page = page,
                    filters = filter,
                    otpHashKey = _uiState.value.otpHashKey ?: "",
                    billingAccountId = selectedInvoice?.billingAccountId
                )
            itemisedResult
                .onSuccess { itemisedList ->
                    if (filter !== currentFilter) return@onSuccess
                    isGettingItemised = false
                    // Page 1 replaces the list, and later pages are appended: 20 entries shown
                    // plus 20 from page 2 gives 40.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            itemisedList = if (page == 1)
                                itemisedList.itemisedList
                            else
                                (it.itemisedList + itemisedList.itemisedList).toImmutableList(),
                            currentItemisedUiModel = itemisedList
                        )
                    }
                }.onFailure { ex ->
                    if (page > 1 && filter === currentFilter) currentItemisedPage = page - 1
                    // The rollback above means a failed page 3 leaves the counter at 2, so the
                    // next getMoreItemised asks for page 3 again; the counter is left alone if a
                    // newer filter has replaced this one.
                    isGettingItemised = false
                    // Failures from the use case are expected to be MSThrowable; any other type
                    // makes this cast throw.
                    val throwable = ex as MSThrowable
                    // OTP1001 means the OTP hash has expired
                    if (throwable.errorCode == "OTP1001") {
                        SolBillDetailOtpState.reset()
                    }
                    // otpHashExpired stays true until onNavigatedOtpPage clears it.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isError = true,
                            errorMessage = throwable.errorMessage,
                            otpHashExpired = throwable.errorCode == "OTP1001"
                        )
                    }
                }

        }
    }

    fun onNavigatedOtpPage() {
        _uiState.update {
            it.copy(
                otpHashExpired = false
            )
        }
    }

    /**
     * Only the message is cleared; isError keeps its value.
     */
    fun clearError() {
        _uiState.update {
            it.copy(
                errorMessage = null
            )
        }
    }

    /**
     * This must be called before a request is sent, because requests read the invoice and billing
     * account ids from it; null sends null ids.
     */
    fun saveSelectedInvoice(invoice: SolInvoiceUiModel?) {
        selectedInvoice = invoice
    }

    /**
     * isLoading starts as true, before any request has been made.
     */
    data class SolBillDetailUiState(
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val errorMessage: String? = null,
        val showErrorDialog: Boolean = false,
        val itemisedList: ImmutableList<ItemisedBillDetailUiModel> = persistentListOf(),
        val currentItemisedUiModel: ItemisedBillUiModel? = null,
        val uiTexts: UiTexts = UiTexts(),
        val otpHashKey: String? = null,
        val otpHashExpired: Boolean = false,
        val dateSortOrder: SolDateSortOrder = SolDateSortOrder.ASCENDING
    )

    data class UiTexts(
        val noDataText: String = "",
        val errorDialogButtonText: String = "",
        val errorDialogTitleText: String = ""
    )

    companion object {
        val RESULT_CODE_SHOW_POPUP_PERMISSION = 2
        val RESULT_CODE_SHOW_POPUP_CALLCENTER = 3
    }
}
