/*
 * Lets the user pick how a bill is delivered, with labels for printed, SMS and e-mail options. It
 * seeds screen state from navigation arguments, loads display labels from the page-manager
 * repository, and sends the chosen method to the billing repository. All screen data lives in one
 * BillSubmissionMethodScreenUiState flow, and each method replaces it with a modified copy. The
 * type read at creation is kept in savedBillType and compared with newSelectedBillType. That
 * comparison decides whether saving is enabled and which confirmation popup appears. The update
 * call ends by raising either a success-navigation flag or an error-dialog flag.
 */
package com.sysabex.superonline.billsettings.presentation.billsubmissionmethod

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.billsettings.data.model.SolBillType
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillSubmissionMethodRequestDto
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The savedStateHandle supplies the navigation arguments, which are read once in init.
 */
class SolBillSubmissionMethodViewModel @Inject constructor(
    val repository: BillSettingsRepository,
    val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Only this class writes the mutable flow, and observers get the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(BillSubmissionMethodScreenUiState())
    val uiState: StateFlow<BillSubmissionMethodScreenUiState> = _uiState.asStateFlow()

    /**
     * This is set only in init, so it stays the type the screen opened with for the view model's
     * whole life.
     */
    private var savedBillType: SolBillType? = null
    private var gsmNo: String? = null
    private var mailAddress: String? = null

    init {
        savedBillType = SolBillType.fromValue(savedStateHandle.get<String?>("billsubmissiontype"))
        gsmNo = savedStateHandle["billgsmno"]
        mailAddress = savedStateHandle["billmailaddress"]
        // gsmNo falls back to an empty string when the argument is absent, while email may stay
        // null. Both type fields start equal, so nothing counts as changed until the user picks
        // another type.
        _uiState.update { it.copy(gsmNo = gsmNo ?: "", email = mailAddress,
                selectedBillType = savedBillType, newSelectedBillType = savedBillType) }
        // Labels arrive asynchronously, and until then the label fields keep their defaults.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            val targetPage = pageManagerRepository.getPageManager(
                PageManager.NativeSolBillingPageManager.pageManager
            )
            // When no page is returned, the labels keep their defaults, but loading is still
            // cleared by the completion handler below.
            targetPage?.let {
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = it.getLabel("billingsettings.billingsendingtype.title"),
                        printedInvoiceText = it.getLabel("billsettings.billingsendingtype.printed.label"),
                        smsInvoiceText = it.getLabel("billsettings.billingsendingtype.sms.label"),
                        eInvoiceText = it.getLabel("billsettings.billingsendingtype.mail.label"),
                        eInvoiceDesc = it.getLabel("billsettings.billingsendingtype.mail.description"),
                        printedInvoiceDesc = it.getLabel("billsettings.billingsendingtype.printed.description"),
                        smsInvoiceDesc = it.getLabel("billsettings.billingsendingtype.sms.description"),
                        emailText = it.getLabel("billsettings.billingsendingtype.mail.placeholder"),
                        gsmNoText = it.getLabel("billsettings.billingsendingtype.phone.placeholder"),
                        saveButtonText = it.getLabel("billsettings.billingsendingtype.save.button"),
                        errorDialogTitle = it.getLabel("billsettings.warning.popup.title"),
                        errorDialogDesc = it.getLabel("billsettings.warning.popup.description"),
                        errorDialogButtonText = it.getLabel("billsettings.warning.popup.button"),
                        changeEmailPopupDescription = it.getLabel("billsettings.billingsendingtype.updatemail.popup.description"),
                        changeBillSendTypePopupTitle = it.getLabel("billsettings.approve.popup.title"),
                        changeBillSendTypePopupDescription = it.getLabel("billsettings.billingsendingtype.popup.description"),
                        changeBillSendTypePopupPostDescription = it.getLabel("billsettings.billingsendingtype.post.popup.description"),
                        changeBillSendTypePopupPositiveButtonText = it.getLabel("billsettings.approve.popup.approve.button"),
                        changeBillSendTypePopupNegativeButtonText = it.getLabel("billsettings.approve.popup.cancel.button"),
                        yourLastEInvoiceAgainText = it.getLabel("billsettings.billingsendingtype.mailResend.description"),
                        resendButtonText = it.getLabel("billsettings.billingsendingtype.mailResend.button"),
                        changeEmailText = it.getLabel("billsettings.billingsendingtype.mail.change.description"),
                        changeGsmNoText = it.getLabel("billsettings.billingsendingtype.sms.change.description"),
                        changeGsmNoUrl = it.getLabel("billsettings.billingsendingtype.sms.change.description.url"),
                        changeMailUrl = it.getLabel("billsettings.billingsendingtype.mail.change.description.url")
                    )
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs whether the coroutine finishes normally, fails or is
            // cancelled, so isLoading is turned off in every case.
            _uiState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }

    fun updateBillSubmissionMethod(billAccountId: String) {
        // This runs before launching, so the popups close and the spinner shows at once, not after
        // the request starts.
        _uiState.update { it.copy(isLoading = true, showChangeEmailPopup = false, showChangeBillSendTypePopup = false) }
        viewModelScope.launch {
            val updateBillSubmissionMethodRequestDto =
                UpdateBillSubmissionMethodRequestDto(
                    billAccountId,
                    uiState.value.newSelectedBillType.toString(),
                    if (uiState.value.newSelectedBillType == SolBillType.EMAIL) {
                        uiState.value.email
                    } else {
                        null
                    },
                )
            // Both branches turn loading off; success sets the navigation flag, and failure shows
            // the error dialog instead.
            repository.updateBillSubmissionMethod(updateBillSubmissionMethodRequestDto).also { result ->
                result.onSuccess {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            shouldNavigateToSuccessScreen = true
                        )
                    }
                }
                result.onFailure {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            showErrorDialog = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Here the button depends only on whether the address is valid, not on the type. A valid
     * address therefore enables saving even with the type unchanged, which sends onSaveButtonClick
     * to the e-mail popup.
     */
    fun onEmailChange(email: String) {
        _uiState.update { currentState ->
            currentState.copy(email = email, saveButtonEnabled = ValidUtil.isValidEmail(email))
        }
    }

    /**
     * This closes every dialog and drops the pending newEmail, but leaves the selected type and
     * the typed e-mail as they are.
     */
    fun onDismissPopupRequest() {
        _uiState.update {
            it.copy(
                showChangeBillSendTypePopup = false,
                showChangeEmailPopup = false,
                showErrorDialog = false,
                newEmail = null
            )
        }
    }

    /**
     * If the type differs from the opening one, the user confirms a type change. Otherwise only
     * the address can have changed, so the e-mail popup opens with newEmail holding a snapshot of
     * the current email.
     */
    fun onSaveButtonClick() {
        if (uiState.value.newSelectedBillType != savedBillType) {
            _uiState.update {
                it.copy(
                    showChangeBillSendTypePopup = true
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    showChangeEmailPopup = true,
                    newEmail = it.email
                )
            }
        }
    }

    // Saving is possible only for a changed type; an e-mail type also needs an address.
    fun onSelectedValueChange(billType: SolBillType) = _uiState.update {
        it.copy(
            saveButtonEnabled = if (billType == SolBillType.EMAIL) billType != savedBillType && it.email.isNullOrEmpty().not() else billType != savedBillType,
            newSelectedBillType = billType
        )
    }
}
