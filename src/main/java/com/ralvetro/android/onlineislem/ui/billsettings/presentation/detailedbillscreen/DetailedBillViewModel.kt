/*
 * Holds the state of a screen that turns detailed billing on or off and sends the chosen value to
 * the bill settings repository. On creation it takes the switch position from the navigation
 * route, disables changes for corporate accounts, and loads CMS labels in a coroutine. The screen
 * flips the switch through setCheckedStatus, opens the confirmation popup with showPopup, then
 * calls updateDetailedBillStatus. That call reports back through one-shot flags that stay set
 * until the matching reset method runs. All state lives in one StateFlow that is changed only by
 * copying.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateDetailedBillStatusRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DetailedBillViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(DetailedBillScreenUiState())
    val uiState: StateFlow<DetailedBillScreenUiState> = _uiState.asStateFlow()
    /**
     * Read once when the view model is built, so a later change of active account does not reach
     * this screen.
     */
    private val isCorporatePostpaid = AccountUtils.isActiveAccountCorporate
    /**
     * Filled from CMS labels by readCmsValues and used later as lookup arguments in showPopup;
     * both stay empty if the page is not found.
     */
    private var detailedInvoiceApprovalText = ""
    private var detailedInvoiceDeactivateText = ""

    init {
        // Label loading runs in a coroutine, so the route-based update below does not wait for the
        // CMS page.
        viewModelScope.launch {
            readCmsValues()
        }
        _uiState.update { state ->
            state.copy(
                changeDetailedBillOptionEnabled = !isCorporatePostpaid,
                isDetailedBillActive = savedStateHandle.toRoute<BillSettingsRoute.DetailedBillRoute>().isDetailedBillActive.orFalse(),
            )
        }
    }

    /**
     * The popup text follows the current switch value: true uses the approval text and false uses
     * the deactivate text. If the CMS page has not loaded yet, an empty string is passed to the
     * lookup.
     */
    fun showPopup(showPopup: Boolean) {
        _uiState.update { state ->
            state.copy(
                showPopup = showPopup,
                popupDesc = cmsHelper.getCmsValueAsString(
                    PageManager.NativeBillSettingsPageManager,
                    if (uiState.value.isDetailedBillActive) detailedInvoiceApprovalText else detailedInvoiceDeactivateText
                )
            )
        }
    }

    fun setCheckedStatus(checkedStatus: Boolean) {
        _uiState.update { state ->
            state.copy(isDetailedBillActive = checkedStatus)
        }
    }

    /**
     * isLoading is cleared at the end whether or not the page was found. When getPageManager
     * returns null, every label keeps its default from DetailedBillScreenUiState.
     */
    private suspend fun readCmsValues() {
        _uiState.update { state -> state.copy(isLoading = true) }
        val page = PageManager.NativeBillSettingsPageManager.getPageManager()
        pageManagerRepository.getPageManager(page)?.let { pagemanager ->
            detailedInvoiceApprovalText =
                pagemanager.getLabel("bill.settings.detailed.invoice.approval.text")
            detailedInvoiceDeactivateText =
                pagemanager.getLabel("bill.settings.detailed.invoice.deactivate.popup.text")
            _uiState.update { state ->
                state.copy(
                    topBarTitle = pagemanager.getLabel("bill.settings.detailed.invoice"),
                    infoText2 = pagemanager.getLabel("bill.settings.detailed.invoice.info.text2"),
                    highlightedText = pagemanager.getLabel("bill.settings.detailed.invoice.info.highlighted.text"),
                    detailsUrl = pagemanager.getLabel("bill.settings.detailed.invoice.info.deeplink.text"),
                    pageDesc = pagemanager.getLabel("bill.settings.detailed.invoice.info.text1"),
                    popupTitle = pagemanager.getLabel("bill.settings.approval"),
                    popupApproveButtonText = pagemanager.getLabel("bill.settings.approval.button.approve"),
                    popupCancelButtonText = pagemanager.getLabel("bill.settings.approval.button.cancel"),
                    errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                    disabledInfoPopupTitle = cmsCommon.getGeneralSuccessPopupTitle(),
                    disabledInfoPopupDescription = pagemanager.getLabel("bill.settings.detailed.invoice.deactivate.success.text"),
                    disabledInfoPopupButtonText = cmsCommon.getGeneralPopupOkButtonText()
                )
            }
        }
        _uiState.update { state -> state.copy(isLoading = false) }
    }

    /**
     * Sends the switch value as itemizedBill. On success, true raises navigateToSuccessScreen and
     * false raises isDisableDetailedBillSuccess. On failure, the switch is inverted back, the
     * error dialog is shown, and its text is the exception message or an empty string.
     */
    fun updateDetailedBillStatus() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isLoading = true)
            }
            // isDetailedBillActive is read when the request is built, and read again in the
            // success branch, so a switch change while the request is running changes which flag
            // is raised.
            billSettingsRepository.updateDetailedBillStatus(
                UpdateDetailedBillStatusRequestDto(
                    itemizedBill = uiState.value.isDetailedBillActive
                )
            ).onSuccess {
                if (uiState.value.isDetailedBillActive) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            navigateToSuccessScreen = true
                        )
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            isDisableDetailedBillSuccess = true
                        )
                    }
                }
            }.onFailure {
                // Revert the switch since the request failed
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        isDetailedBillActive = !state.isDetailedBillActive,
                        showErrorDialog = true,
                        errorDialogDesc = it.message ?: ""
                    )
                }
            }
        }
    }

    /**
     * The description is cleared as well, so a later error never shows old text when its message
     * is null.
     */
    fun onErrorDialogDismissRequest() {
        _uiState.update { state ->
            state.copy(
                showErrorDialog = false,
                errorDialogDesc = ""
            )
        }
    }

    /**
     * navigateToSuccessScreen stays true until this is called, so the screen must call it once it
     * has handled the navigation.
     */
    fun resetNavigateToSuccessScreenFlag() {
        _uiState.update { state ->
            state.copy(
                navigateToSuccessScreen = false
            )
        }
    }

    /**
     * Clears the flag raised after a successful deactivation, in the same one-shot way as the
     * navigation flag.
     */
    fun resetDisableDetailedBillSuccessFlag() {
        _uiState.update { state ->
            state.copy(
                isDisableDetailedBillSuccess = false
            )
        }
    }
}
