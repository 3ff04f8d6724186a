/*
 * Holds the state for the screen where the user sets or turns off a bill warning limit, and talks
 * to the bill settings repository when they confirm a change. The route arguments set the starting
 * values, and CMS labels are loaded into the same state flow in the background. Each user action
 * goes through a confirm popup first: the positive button closes the popup and then calls
 * updateControlLimit or disableControlLimit. Those calls run in a coroutine, set isLoading while
 * waiting, and finish by raising either navigateToSuccessScreen or showErrorDialog. The screen
 * must clear those flags itself through the reset and dismiss methods.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.BillControlLimitRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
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
class BillWarningControlLimitScreenViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(BillWarningControlLimitScreenUiState())
    val uiState: StateFlow<BillWarningControlLimitScreenUiState> = _uiState.asStateFlow()
    private val routeArgs = savedStateHandle.toRoute<BillSettingsRoute.BillWarningControlLimitRoute>()
    /**
     * The route value is turned into an Int before the Float, so the stored limit is a whole
     * number. A null value goes to orZero instead.
     */
    private var savedLimit = routeArgs.currentLimit?.toInt()?.toFloat().orZero()
    /**
     * The chosen slider value is kept in a plain field rather than in uiState, so changing it does
     * not emit new state. It is read only when updateControlLimit builds its request.
     */
    var newLimit = 0f
        private set
    var savedLimitEnabledStatus = routeArgs.isLimitEnabled.orFalse()
    /**
     * Splits the comma separated route string into Ints, for example "100,200,500" gives [100,
     * 200, 500]. Any entry that is not a number throws while the ViewModel is being built.
     */
    private val limits = routeArgs.possibleLimits.split(",").map { it.toInt() }

    /**
     * The CMS load runs in its own coroutine, while the route values below are written straight
     * away. Both go through update with copy, so each one changes only its own fields and neither
     * overwrites the other.
     */
    init {
        viewModelScope.launch {
            readCmsValues()
        }
        // maxRange is taken from the position of the entry, not its size: it is the last entry in
        // the list. With [100, 200, 500] it is 500, and the minimum is fixed at 0.
        _uiState.update { state ->
            state.copy(
                isLimitEnabled = savedLimitEnabledStatus,
                minRange = 0,
                maxRange = limits.last(),
                possibleLimits = limits,
                currentLimit = savedLimit
            )
        }
    }

    fun setCheckedState(checked: Boolean) {
        _uiState.update { state ->
            state.copy(
                isLimitEnabled = checked
            )
        }
    }

    /**
     * Runs only after the disable popup is confirmed. On success it clears both the saved enabled
     * flag and the saved limit, so the screen shows the limit as off at 0.
     */
    fun disableControlLimit() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(isLoading = true)
            }
            val response = billSettingsRepository.deactivateInvoiceControlLimit()
            if (response.isSuccess) {
                response.getOrThrow()
                savedLimitEnabledStatus = false
                setSavedLimit(0f)
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        isLimitEnabled = false,
                        currentLimit = 0f,
                        navigateToSuccessScreen = true
                    )
                }
            }
            // On failure the switch is set back to checked, because the limit is still active on
            // the server while the user had turned it off.
            response.onFailure { throwable ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogDesc = throwable.message.orEmpty()
                    )
                }
                setCheckedState(true)
            }
        }
    }

    fun updateControlLimit() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isLoading = true
                )
            }
            // The request always marks the limit as enabled and sends newLimit cut to an Int, so
            // 349.9 becomes 349.
            val billControlLimitRequestDto = BillControlLimitRequestDto(true, newLimit.toInt())
            val response = billSettingsRepository.updateControlLimit(billControlLimitRequestDto)
            if (response.isSuccess) {
                response.getOrThrow()
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        navigateToSuccessScreen = true
                    )
                }
                // The saved limit is not changed here; only the enabled status is recorded as
                // true.
                savedLimitEnabledStatus = true
            }
            response.onFailure { throwable ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogDesc = throwable.message.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Sets isLoading at the start and always clears it at the end. If getPageManager returns null,
     * every label keeps its default value.
     */
    private suspend fun readCmsValues() {
        _uiState.update { state ->
            state.copy(
                isLoading = true
            )
        }
        pageManagerRepository.getPageManager(pageManagerName = PageManager.NativeBillSettingsPageManager.pageManager)
            ?.let { cmsPageManagerBody ->
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit"),
                        description = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit.info.text")
                            .replace("@msisdn", AccountUtils.getMsisdn()!!),
                        bottomContent = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit.warning.text").replace("@price",
                            limits[0].toString()
                        ),
                        buttonText = getLabel(cmsPageManagerBody, "bill.settings.save.button"),
                        errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                        controlLimitPopupTitle = getLabel(cmsPageManagerBody, "bill.settings.approval"),
                        controlLimitPopupDescription = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit.approval.text"),
                        controlLimitPopupPositiveButtonText = getLabel(cmsPageManagerBody, "bill.settings.approval.button.approve"),
                        controlLimitPopupNegativeButtonText = getLabel(cmsPageManagerBody, "bill.settings.approval.button.cancel"),
                        disableControlLimitPopupDescription = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit.deactivate.popup.text"),
                        disableSuccessPopupTitle = cmsCommon.getGeneralSuccessPopupTitle(),
                        disableSuccessPopupDescription = getLabel(cmsPageManagerBody, "bill.settings.invoice.control.warning.limit.deactivate.success.text"),
                        disableSuccessPopupButtonText = cmsCommon.getGeneralPopupOkButtonText()
                    )
                }
            }
        _uiState.update { state ->
            state.copy(
                isLoading = false
            )
        }
    }

    /**
     * The save button only opens the confirm popup; nothing is sent until the positive button is
     * pressed.
     */
    fun onClickButton() {
        _uiState.update { state ->
            state.copy(
                showUpdateControlLimitPopup = true
            )
        }
    }

    /**
     * Hides the popup first, so it is closed before the loading state from updateControlLimit
     * appears.
     */
    fun onClickUpdateControlLimitPopupPositiveButton() {
        _uiState.update { state ->
            state.copy(
                showUpdateControlLimitPopup = false
            )
        }
        updateControlLimit()
    }

    fun onUpdateControlLimitPopupDismissRequest() {
        _uiState.update { state ->
            state.copy(
                showUpdateControlLimitPopup = false
            )
        }
    }

    /**
     * Also empties the error text, so an old message cannot show up in the next dialog.
     */
    fun onErrorDialogDismissRequest() {
        _uiState.update { state ->
            state.copy(
                showErrorDialog = false,
                errorDialogDesc = ""
            )
        }
    }

    fun showDisableControlLimitPopup() {
        _uiState.update { state ->
            state.copy(
                showDisableControlLimitPopup = true
            )
        }
    }

    fun onClickDisableControlLimitPopupPositiveButton() {
        _uiState.update { state ->
            state.copy(
                showDisableControlLimitPopup = false
            )
        }
        disableControlLimit()
    }

    /**
     * Cancelling the disable popup sets the switch back to checked, because the switch had been
     * turned off to open this popup.
     */
    fun onDisableControlLimitPopupDismissRequest() {
        _uiState.update { state ->
            state.copy(
                showDisableControlLimitPopup = false
            )
        }
        setCheckedState(true)
    }

    /**
     * Must be called once the screen has acted on the flag; otherwise the success navigation would
     * fire again on the next state it collects.
     */
    fun resetNavigateToSuccessScreenFlag() {
        _uiState.update { state ->
            state.copy(
                navigateToSuccessScreen = false
            )
        }
    }

    /**
     * Clears the same navigateToSuccessScreen flag as resetNavigateToSuccessScreenFlag, since
     * success after disabling uses that same flag.
     */
    fun resetDisableLimitSuccessFlag() {
        _uiState.update { state ->
            state.copy(
                navigateToSuccessScreen = false
            )
        }
    }

    /**
     * The Double from the slider is narrowed to a Float here, and later cut to an Int when the
     * request is built.
     */
    fun setNewLimit(value: Double) {
        newLimit = value.toFloat()
    }

    fun setSavedLimit(savedLimit: Float) {
        this.savedLimit = savedLimit
    }

}
