/*
 * Drives the number-entry step of adding another account, exposing one NumberUIState flow that the
 * screen observes. setPageData fills titles, placeholders and length limits from CMS content, and
 * onTextFieldValueChange gates the continue button on the typed length. checkNumber first rejects
 * a number already in the local other-account list, then asks AccountRepository to verify it and
 * stores either the returned title code or a failure message and title. The screen is expected to
 * clear the error, failure and success flags through the reset methods once it has shown them, and
 * analytics events are sent on screen view, click and failure.
 */
package com.ralvetro.account.presentation.add.number

import androidx.lifecycle.viewModelScope
import com.ralvetro.account.R
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every method takes the account type as an Int and compares it with AccountType.OTHER_TCELL_TYPE
 * or OTHER_SOL_TYPE ids; any other id falls into the sol branch in some methods and into neither
 * in others.
 */
@HiltViewModel
class NumberViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * Every write goes through update with copy, so concurrent writers from the coroutines below
     * change only their own fields.
     */
    private val _uiState = MutableStateFlow(NumberUIState())
    val uiState: StateFlow<NumberUIState> = _uiState.asStateFlow()


    /**
     * Call once when the screen opens, before the user can type; the sol length limits read by
     * onTextFieldValueChange come from here.
     */
    fun setPageData(type: Int) {
        viewModelScope.launch {
            // This block runs asynchronously, so its labels can land after the synchronous update
            // below; the two touch disjoint fields, so order does not matter. If the page manager
            // is null, these fields keep their empty defaults.
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.getPageManager())
                ?.also { pageManager ->
                    _uiState.update {
                        it.copy(
                            // "%@" in the title is replaced by the active account's number
                            title = pageManager.getLabel(
                                if (type == AccountType.OTHER_TCELL_TYPE.typeId) "add.account.other.tcell.account.gsmscreen.title" else "add.account.other.sol.account.solnumberscreen.title"
                            ).replace("%@", AccountUtils.getActiveAccount()?.msisdn.orEmpty()),
                            numberErrorDialogDescriptionSysabex = pageManager.getLabel("add.account.other.tcell.account.already.added"),
                            numberErrorDialogDescriptionSol = pageManager.getLabel("add.account.other.sol.account.already.added"),
                            defaultTitle = pageManager.getLabel("add.account.other.error.popup.title"),
                            solTypeNumberMinLength = pageManager.getProperty("add.account.other.sol.number.min.length"),
                            solTypeNumberMaxLength = pageManager.getProperty("add.account.other.sol.number.max.length"),
                            textFieldTrailingText = pageManager.getLabel("add.account.contact.selection.text")
                        )
                    }
                }
        }
        // Runs immediately on the caller's thread, reading general and common CMS values.
        _uiState.update {
            it.copy(
                numberErrorDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "popup.generalerror.title"
                ),
                numberErrorDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                ),
                gsmNoPlaceholder = cmsHelper.getCmsValueAsString(
                    PageManager.NativeCommonPageManager, "native.common.placeholder.gsm.number"
                ),
                solNoPlaceHolder = cmsHelper.getCmsValueAsString(
                    PageManager.NativeCommonPageManager, "native.common.placeholder.sol.number"
                ),
                buttonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeCommonPageManager, "native.common.continue.title"
                )
            )
        }
    }

    /**
     * Stores the typed text and recomputes whether continue may be pressed; for an unrecognised
     * type both checks are false and the button stays disabled.
     */
    fun onTextFieldValueChange(
        value: String, type: Int
    ) {
        // The tcell length is a fixed field defaulting to 10, so only exactly 10 characters enable
        // the button.
        val buttonEnabledStateTcellType =
            if (type == AccountType.OTHER_TCELL_TYPE.typeId) value.length == uiState.value.tcellTypeNumberLength
            else false

        val buttonEnabledStateSolType =
            if (type == AccountType.OTHER_SOL_TYPE.typeId) {
                // The limits are stored as CMS strings; 8 and 10 are passed as defaults when they
                // cannot be used as numbers.
                val minLength = uiState.value.solTypeNumberMinLength.toIntOrDefault(8)
                val maxLength = uiState.value.solTypeNumberMaxLength.toIntOrDefault(10)
                // Inclusive range: with limits 8 and 10, a 9-character value enables the button
                // and an 11-character one does not.
                value.length in minLength..maxLength
            } else false

        _uiState.update {
            it.copy(
                textFieldValue = value,
                buttonEnabledState = buttonEnabledStateTcellType || buttonEnabledStateSolType
            )
        }
    }

    /**
     * Runs a local duplicate check, then a remote check, against the value last stored by
     * onTextFieldValueChange.
     */
    fun checkNumber(type: Int) {
        var isTcellAccountIncluded = false
        var isSolAccountIncluded = false
        // Any type other than tcell is sent to the repository with the sol type name.
        val accountTypeName =
            if (type == AccountType.OTHER_TCELL_TYPE.typeId) AccountType.OTHER_TCELL_TYPE.typeName else AccountType.OTHER_SOL_TYPE.typeName
        // This name only feeds the error analytics event, and is empty for an unrecognised type.
        val addedAccountTypeName = if (type == AccountType.OTHER_TCELL_TYPE.typeId) AccountType.OTHER_TCELL_TYPE.deeplinkName.lowercase() else if (type == AccountType.OTHER_SOL_TYPE.typeId) AccountType.OTHER_SOL_TYPE.deeplinkName.lowercase() else ""

        // An account with the same number and type already added must not be requested again
        if (type == AccountType.OTHER_TCELL_TYPE.typeId) AccountUtils.otherAccountList?.forEach {
            // A match needs both the same number and the same account type, so the same number
            // under the other type is not a duplicate.
            if (uiState.value.textFieldValue == it.msisdn && it.accountType == AccountType.OTHER_TCELL_TYPE.typeName) {
                isTcellAccountIncluded = true
                // This leaves only the current lambda call; the loop keeps going, but the flag
                // stays true once set.
                return@forEach
            }
        } else if (type == AccountType.OTHER_SOL_TYPE.typeId) AccountUtils.otherAccountList?.forEach {
            if (uiState.value.textFieldValue == it.msisdn && it.accountType == AccountType.OTHER_SOL_TYPE.typeName) {
                isSolAccountIncluded = true
                return@forEach
            }
        }

        // A duplicate sets isNumberError and skips the network call; the screen shows the popup
        // text from getNumberErrorPopupDescription and clears the flag with
        // setDefaultValueToNumberError.
        if (isTcellAccountIncluded || isSolAccountIncluded) {
            _uiState.update {
                it.copy(
                    isNumberError = true
                )
            }

            return
        }

        // Loading is switched on before the request and off in both the success and failure
        // branches.
        viewModelScope.launch {
            setLoadingState(true)
            // On success, the returned data becomes identityScreenTitleCode for the next screen.
            accountRepository.checkNumber(accountTypeName, uiState.value.textFieldValue).onSuccess { data ->
                setLoadingState(false)
                _uiState.update {
                    it.copy(
                        isNumberRequestSuccess = true,
                        identityScreenTitleCode = data.data
                    )
                }
            }.onFailure {
                // Failures that are not MSThrowable give an empty message.
                val errorMessage = (it as? MSThrowable)?.errorMessage ?: ""

                // The error code selects a per-code popup title, for example code 42 gives the key
                // ending in ".title.42"; a non-MSThrowable failure puts "null" at the end of the
                // key.
                val titleKey = "add.account.other.error.popup.title.${(it as? MSThrowable)?.errorCode}"

                setLoadingState(false)
                // The title loads in its own coroutine, so numberRequestFailTitle can arrive after
                // isNumberRequestFail is already true.
                getPageData(titleKey)
                sendAddAccountErrorGAEvent(accountTypeName, addedAccountTypeName, errorMessage)
                _uiState.update {
                    it.copy(
                        isNumberRequestFail = true, numberRequestFailMessage = errorMessage
                    )
                }
            }
        }
    }

    /**
     * Clears the duplicate-number flag so the popup does not show again on the next state
     * emission.
     */
    fun setDefaultValueToNumberError() {
        _uiState.update {
            it.copy(
                isNumberError = false
            )
        }
    }

    /**
     * Clears all three failure fields together so a later failure does not show a stale title or
     * message.
     */
    fun setDefaultValueToRequestFields() {
        _uiState.update {
            it.copy(isNumberRequestFail = false, numberRequestFailMessage = "", numberRequestFailTitle = "")
        }
    }

    /**
     * Null, not false, marks that no success is pending, matching the field's initial value.
     */
    fun resetNumberRequestSuccess() {
        _uiState.update {
            it.copy(
                isNumberRequestSuccess = null
            )
        }
    }

    /**
     * Tcell types get the tcell already-added text; every other type gets the sol one.
     */
    fun getNumberErrorPopupDescription(type: Int): String {
        return if (type == AccountType.OTHER_TCELL_TYPE.typeId) uiState.value.numberErrorDialogDescriptionSysabex
        else uiState.value.numberErrorDialogDescriptionSol
    }

    /**
     * Sends the screen-view event, choosing the event name by type; like the click event, it
     * reports customer type and the number route name.
     */
    fun sendNumberScreenGAEvent(type: Int) {
        val eventName = if (type == AccountType.OTHER_TCELL_TYPE.typeId) {
            R.string.ga_event_name_hesap_ekle_baskaturkcell_gsm_ekrani
        } else {
            R.string.ga_event_name_hesap_ekle_baskasol_aboneno_ekrani
        }

        AnalyticsUtil.sendGA4Event(eventName, mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.NumberRoute())
        ))
    }

    /**
     * Sends the continue-click event; any non-tcell type uses the sol event name.
     */
    fun sendClickGAEvent(type: Int) {
        val eventName = if (type == AccountType.OTHER_TCELL_TYPE.typeId) {
            R.string.ga_event_name_hesap_ekle_baskaturkcell_gsm_devam_click
        } else {
            R.string.ga_event_name_hesap_ekle_baskasol_aboneno_devam_click
        }

        AnalyticsUtil.sendGA4Event(eventName, mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.NumberRoute())
        ))
    }

    /**
     * Reports a failed remote check with the account type, the added-account type and the server
     * message.
     */
    private fun sendAddAccountErrorGAEvent(accountTypeName: String, addedAccountTypeName: String, errorMessage: String) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_error, mapOf(
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to accountTypeName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to addedAccountTypeName,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorMessage,
            AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.NumberRoute())
        ))
    }

    /**
     * Only touches isLoading, leaving the rest of the state as it is.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Looks up the label for the given key; when the page manager or label is missing,
     * numberRequestFailTitle keeps its current value, which the reset method sets to empty.
     */
    private fun getPageData(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.getPageManager()).apply {
                this?.getLabel(key)?.let { message ->
                    _uiState.update {
                        it.copy(numberRequestFailTitle = message)
                    }
                }
            }
        }
    }

    /**
     * Text fields default to empty until setPageData fills them; isNumberRequestSuccess is
     * tri-state so that null means nothing pending.
     */
    data class NumberUIState(
        val isLoading: Boolean = false,
        val isNumberRequestSuccess: Boolean? = null,
        val isNumberRequestFail: Boolean = false,
        val numberRequestFailMessage: String = "",
        val numberRequestFailTitle: String = "",
        val isNumberError: Boolean = false,
        val identityScreenTitleCode: Int? = null,
        val title: String = "",
        val numberErrorDialogTitle: String = "",
        val numberErrorDialogDescriptionSysabex: String = "",
        val numberErrorDialogDescriptionSol: String = "",
        val numberErrorDialogButtonText: String = "",
        val textFieldValue: String = "",
        val gsmNoPlaceholder: String = "",
        val solNoPlaceHolder: String = "",
        val buttonText: String = "",
        val buttonEnabledState: Boolean = false,
        val tcellTypeNumberLength: Int = 10,
        val solTypeNumberMaxLength: String = "",
        val solTypeNumberMinLength: String = "",
        val startNumberForTcellNumber: String = "5",
        val textFieldTrailingText: String = "",
        val defaultTitle: String = ""
    )
}
