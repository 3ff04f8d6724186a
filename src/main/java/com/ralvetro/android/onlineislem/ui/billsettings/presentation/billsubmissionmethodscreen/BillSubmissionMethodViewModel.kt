/*
 * Backs the screen for choosing how bills are sent (printed, SMS, voice or e-mail), exposing one
 * immutable UI state through uiState. Setup seeds the saved bill type and e-mail from the
 * navigation route and loads screen texts from the page manager in the background. User edits go
 * through onEmailChange and onSelectedValueChange, which decide whether saving is allowed. Saving
 * goes to OTP first when the active account's main line is approved, or straight to the
 * confirmation popup otherwise. The popup's approval then sends updateBillSendType, and the
 * one-shot navigate flags must be reset by the UI once handled.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillSendTypeRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BillSubmissionMethodViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    private val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Set only by onOtpValidated; it stays null for accounts that never pass through OTP, so their
     * requests carry no hash key.
     */
    private var otpHashKey: String? = null
    private val _uiState: MutableStateFlow<BillSubmissionMethodScreenUiState> =
        MutableStateFlow(
            BillSubmissionMethodScreenUiState()
        )
    val uiState =
        _uiState.asStateFlow()

    /**
     * Read once at construction, so a change of active account after that is not reflected in the
     * enabled flags.
     */
    private val isCorporatePostpaid = AccountUtils.isActiveAccountCorporate
    /**
     * savedBillType and savedEmail are the baseline from the route that edits are compared
     * against, while typedEmail tracks the current input and is what gets submitted.
     */
    private var savedBillType: BillType? = null
    private var savedEmail: String? = null
    private var typedEmail: String? = null

    init {
        // Runs concurrently with the route parsing below, so labels may arrive after the selection
        // and e-mail are already shown.
        viewModelScope.launch {
            readCmsValues()
        }
        val args = savedStateHandle.toRoute<BillSettingsRoute.BillSubmissionMethodRoute>()
        savedBillType = BillType.fromValue(args.billType)
        savedEmail = args.billEmail
        typedEmail =
            savedEmail
        // For corporate accounts every option and the save button start disabled; otherwise all
        // options are enabled and saving is allowed immediately.
        _uiState.update {
            it.copy(
                printedInvoiceOptionEnabled = !isCorporatePostpaid,
                smsInvoiceOptionEnabled = !isCorporatePostpaid,
                voiceOptionEnabled = !isCorporatePostpaid,
                eInvoiceOptionEnabled = !isCorporatePostpaid,
                email = savedEmail,
                selectedBillType = savedBillType,
                saveButtonEnabled = !isCorporatePostpaid
            )
        }
    }

    private suspend fun readCmsValues() {
        _uiState.update {
            it.copy(isLoading = true)
        }
        // When this returns null, no labels are applied and the screen keeps the default texts
        // from the initial state, but loading is still cleared below.
        val pageManager: PageManagerData? = pageManagerRepository.getPageManager(
            PageManager.NativeBillSettingsPageManager.getPageManager()
        )
        pageManager?.let { cms ->
            _uiState.update {
                it.copy(
                    topBarTitle = cms.getLabel("bill.settings.invoice.sending.method"),
                    printedInvoiceText = cms.getLabel("bill.settings.invoice.sending.method.printed.invoice"),
                    smsInvoiceText = cms.getLabel("bill.settings.invoice.sending.method.sms.invoice"),
                    voiceText = cms.getLabel("bill.settings.invoice.sending.method.voice.invoice"),
                    eInvoiceText = cms.getLabel("bill.settings.invoice.sending.method.mail.invoice"),
                    eInvoiceDesc = cms.getLabel("bill.settings.invoice.sending.method.mail.invoice.text"),
                    printedInvoiceDesc = cms.getLabel("bill.settings.invoice.sending.method.printed.invoice.text"),
                    smsInvoiceDesc = cms.getLabel("bill.settings.invoice.sending.method.sms.invoice.text"),
                    voiceDesc = cms.getLabel("bill.settings.invoice.sending.method.voice.invoice.text"),
                    emailText = cms.getLabel("bill.settings.invoice.sending.method.mail.invoice.address.area"),
                    saveButtonText = cms.getLabel("bill.settings.save.button"),
                    errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                    changeBillSendTypePopupTitle = cms.getLabel("bill.settings.approval"),
                    changeBillSendTypePopupPositiveButtonText = cms.getLabel("bill.settings.approval.button.approve"),
                    changeBillSendTypePopupNegativeButtonText = cms.getLabel("bill.settings.approval.button.cancel"),
                    changeBillSendTypeGeneralPopupDescription = cms.getLabel("bill.settings.invoice.sending.method.approval.text"),
                    changeBillSendTypePrintedPopupDescription = cms.getLabel("bill.settings.invoice.sending.printed.method.approval.text"),
                    changeBillSendTypeEmailPopupDescription = cms.getLabel("bill.settings.invoice.sending.method.update.email.approval.text"),
                    )
            }
        }
        _uiState.update {
            it.copy(isLoading = false)
        }
    }


    /**
     * Keeps typedEmail in step with the field even when the value is invalid, so a later type
     * switch to EMAIL re-checks the same text.
     */
    fun onEmailChange(text: String) {
        typedEmail = text
        _uiState.update {
            uiState.value.copy(saveButtonEnabled = ValidUtil.isValidEmail(text) && typedEmail != savedEmail)
        }
    }

    fun onClickButton() {
        val activeAccount = AccountUtils.getActiveAccount()
        // An approved main line has to pass OTP first; otherwise the confirmation popup is shown directly
        if (activeAccount?.mainMsisdnApprove == true) {
            _uiState.update {
                it.copy(navigateToOtpScreen = true)
            }
        } else {
            _uiState.update {
                it.copy(showChangeBillSendTypePopup = true)
            }
        }
    }

    /**
     * Shows loading until the repository call completes, then either raises the success navigation
     * flag or opens the error dialog.
     */
    fun updateBillSendType(billType: BillType, email: String?) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            val request = UpdateBillSendTypeRequestDto(
                billType = billType,
                emailAddress = when (billType) {
                    // Only an e-mail type carries an address; every other type sends null even if
                    // an address was typed.
                    BillType.EMAIL -> email
                    else -> null
                },
                otpHashKey = otpHashKey.takeIf { !it.isNullOrEmpty() } ?: null
            )
            billSettingsRepository.updateBillSendType(request)
                .onSuccess {
                    _uiState.update { uiState ->
                        uiState.copy(
                            isLoading = false,
                            navigateToSuccessScreen = true
                        )
                    }
                }.onFailure {
                    _uiState.update { uiState ->
                        uiState.copy(
                            isLoading = false,
                            errorDialogDesc = it.message ?: "",
                            showErrorDialog = true
                        )
                    }
                }
        }
    }

    fun onSelectedValueChange(billType: BillType) {
        _uiState.update {
            // Saving requires a type different from the saved one and, for EMAIL, a valid typed
            // address; for example switching from SMS to EMAIL with typedEmail "abc" keeps the
            // button disabled.
            uiState.value.copy(
                saveButtonEnabled = billType != savedBillType &&
                    (billType != BillType.EMAIL || typedEmail?.let { email -> ValidUtil.isValidEmail(email) } == true),
                selectedBillType = billType
            )
        }

    }

    fun onOtpValidated(hashKey: String) {
        val activeAccount = AccountUtils.getActiveAccount()
        // A hash that arrives for an account whose main line is not approved is ignored and no
        // popup is shown.
        if (activeAccount?.mainMsisdnApprove == true) {
            otpHashKey = hashKey
            _uiState.update {
                it.copy(showChangeBillSendTypePopup = true)
            }
        }
    }

    fun onErrorDialogDismissRequest() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                errorDialogDesc = ""
            )
        }
    }

    /**
     * The success and OTP flags act as one-shot navigation events, so the UI resets them after
     * navigating to keep a later state emission from navigating again.
     */
    fun resetNavigateToSuccessScreenFlag() {
        _uiState.update {
            it.copy(navigateToSuccessScreen = false)
        }
    }

    fun resetNavigateToOtpScreenFlag() {
        _uiState.update {
            it.copy(navigateToOtpScreen = false)
        }
    }

    fun onChangeBillSendTypePopupDismissRequest() {
        _uiState.update {
            it.copy(showChangeBillSendTypePopup = false)
        }
    }

    /**
     * Closes the popup before submitting and sends the typed address, which updateBillSendType
     * drops unless billType is EMAIL.
     */
    fun onClickChangeBillSendTypePopupPositiveButton(billType: BillType) {
        _uiState.update {
            it.copy(showChangeBillSendTypePopup = false)
        }
        updateBillSendType(billType, typedEmail)
    }

    fun getEmailDescription(): String {
        // Fills the "@email" placeholder in the CMS text with the typed address, or with an empty
        // string when nothing was typed.
        return _uiState.value.changeBillSendTypeEmailPopupDescription.replace("@email", typedEmail ?: "")
    }

}
