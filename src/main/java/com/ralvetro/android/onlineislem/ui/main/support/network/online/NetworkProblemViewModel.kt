/*
 * Runs the network-problem support screen: it loads dialog labels when created, then asks the
 * complaint repository for the last location-reset time and picks a popup or sends the user to the
 * new-demand page. The popup, the loading flag, the labels and the hasLimit flag all live in one
 * UiState StateFlow, and each change writes a modified copy. Separate LiveData fields hold screen
 * values set by callers, along with the new-demand navigation signal. showWillResetLocationPopup
 * reads hasLimit, and only a successful buttonClicked lookup sets it, so calling it earlier sees
 * the default false and redirects.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.util.BootTimeUtil
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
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
class NetworkProblemViewModel @Inject constructor(
    val networkComplaintRepository: NetworkComplaintRepository,
    val pageManagerRepository: PageManagerRepository,
    val bootTimeUtil: BootTimeUtil
) : ViewModel() {

    /**
     * Each LiveData below is written only from inside this class and exposed read-only through the
     * getters that follow.
     */
    private val _position: MutableLiveData<Int> = MutableLiveData()

    private val _newDemandButtonClicked: MutableLiveData<Boolean> = MutableLiveData()

    private val _title: MutableLiveData<String> = MutableLiveData()

    private val _description: MutableLiveData<String> = MutableLiveData()

    private val _problemDuration: MutableLiveData<String> = MutableLiveData()

    private val _showBackButtonText: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Every change goes through update with copy, so fields not named in a given copy keep their
     * previous values.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val position: LiveData<Int>
        get() = _position

    val newDemandButtonClicked: LiveData<Boolean>
        get() = _newDemandButtonClicked

    val title: LiveData<String>
        get() = _title

    val description: LiveData<String>
        get() = _description

    val problemDuration: LiveData<String>
        get() = _problemDuration

    val showBackButtonText: LiveData<Boolean>
        get() = _showBackButtonText

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not reload the labels.
        setUiTexts()
    }

    private fun setUiTexts() {
        viewModelScope.launch {
            // If getPageManager yields null, the let block is skipped and uiTexts keeps its
            // UiTexts() defaults; otherwise every label is looked up by a fixed key in one update.
            pageManagerRepository.getPageManager(PageManager.NativeTechnicalSupportPageManager.pageManager)?.let { pageManager ->
                _uiState.update { state ->
                    state.copy(
                        uiTexts = UiTexts(
                            willResetLocationDialogTitle = pageManager.getLabel("technicalsupport.location.update.popup.title"),
                            willResetLocationDialogDescription = pageManager.getLabel("technicalsupport.location.update.popup.description.text"),
                            willResetLocationDialogDButtonPositive = pageManager.getLabel("technicalsupport.location.update.popup.approval.button.text"),
                            willResetLocationDialogDButtonNegative = pageManager.getLabel("technicalsupport.location.update.popup.cancel.button.text"),
                            locationResetSuccessDialogTitle = pageManager.getLabel("technicalsupport.location.update.success.popup.title"),
                            locationResetSuccessDialogDescription = pageManager.getLabel("technicalsupport.location.update.success.popup.description.text"),
                            locationResetSuccessDialogDButtonPositive = pageManager.getLabel("technicalsupport.location.update.success.popup.confirm.button.text"),
                            deviceNotRestartedDialogDescription = pageManager.getLabel("technicalsupport.device.restart.required.popup.description.text"),
                            deviceNotRestartedDialogTitle = pageManager.getLabel("technicalsupport.device.restart.required.popup.title"),
                            deviceNotRestartedDialogButtonPositive = pageManager.getLabel("technicalsupport.device.restart.required.popup.confirm.button.text"),
                            problemStillExistDialogTitle = pageManager.getLabel("technicalsupport.location.update.confirmation.popup.title"),
                            problemStillExistDialogDescription = pageManager.getLabel("technicalsupport.location.update.confirmation.popup.description.text"),
                            problemStillExistDialogDButtonPositive = pageManager.getLabel("technicalsupport.location.update.confirmation.popup.resolved.button.text"),
                            problemStillExistDialogDButtonNegative = pageManager.getLabel("technicalsupport.location.update.confirmation.popup.notresolved.button.text"),
                            resetErrorDialogTitle = pageManager.getLabel("technicalsupport.location.update.fail.popup.title"),
                            resetErrorDialogDescription = pageManager.getLabel("technicalsupport.location.update.fail.popup.description.text"),
                            resetErrorDialogDButtonPositive = pageManager.getLabel("technicalsupport.location.update.fail.popup.approval.button.text"),
                            resetErrorDialogDButtonNegative = pageManager.getLabel("technicalsupport.location.update.fail.popup.cancel.button.text"),
                            )
                    )
                }
            }


        }
    }

    /**
     * Clears any popup and shows loading before the lookup; every outcome below sets isLoading
     * back to false.
     */
    fun buttonClicked() {
        _uiState.update {
            it.copy(
                isLoading = true,
                popup = PopupType.NONE
            )
        }
        viewModelScope.launch {
            // The result type offers onSuccess and onFailure, so repository errors arrive as a
            // failed result here rather than as an exception in this coroutine.
            networkComplaintRepository.getLocationUpdateTime()
                .onSuccess { networkComplaintLocationUpdateTimeDto ->
                    _uiState.update { it.copy(hasLimit = networkComplaintLocationUpdateTimeDto.hasLimit) }
                    // The comparison requires lastTransactionDate and the boot time to share the
                    // same epoch unit. Example: reset at 1000 and boot at 900 gives
                    // DEVICENOTRESTARTED. Boot at 1100, or an equal value of 1000, gives
                    // PROBLEMSTILLEXIST. A null date goes to showWillResetLocationPopup.
                    networkComplaintLocationUpdateTimeDto.lastTransactionDate?.let { lastTransactionDate ->
                        // A reset after the last boot means the device has not been restarted since
                        if (lastTransactionDate > bootTimeUtil.getBootTimeEpoch()) {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    popup = PopupType.DEVICENOTRESTARTED
                                )
                            }
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    popup = PopupType.PROBLEMSTILLEXIST
                                )
                            }
                            // This analytics impression is sent only for the PROBLEMSTILLEXIST
                            // branch.
                            AnalyticsUtil.sendGA4Event(R.string.ga_event_network_problem_problem_still_exist_popup_imp)
                        }
                    } ?: showWillResetLocationPopup()
                }
                .onFailure {
                    // Any failure of the lookup skips every popup and goes straight to the
                    // new-demand page.
                    redirectNewDemandPage()
                }
        }

    }

    /**
     * Only the popup is reset; isLoading keeps its current value.
     */
    fun clearUiStatePopup() {
        _uiState.update {
            it.copy(
                popup = PopupType.NONE,
            )
        }
    }

    /**
     * Reads the hasLimit value stored by buttonClicked. If it is false, including the default
     * before any lookup, no reset is offered and the user is redirected. If it is true, the
     * WILLRESETLOCATION popup is shown.
     */
    fun showWillResetLocationPopup() {
        if (!uiState.value.hasLimit) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    popup = PopupType.NONE
                )
            }
            redirectNewDemandPage()
            return
        }
        _uiState.update {
            it.copy(
                isLoading = false,
                popup = PopupType.WILLRESETLOCATION
            )
        }
    }

    /**
     * Here the loading update sits inside the coroutine, unlike in buttonClicked. A reset ends
     * only in the success or the error popup and never redirects.
     */
    fun resetLocation() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    popup = PopupType.NONE
                )
            }
            networkComplaintRepository.locationReset()
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            popup = PopupType.RESETLOCATIONSUCCESS
                        )
                    }
                }.onFailure {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            popup = PopupType.RESETLOCATIONERROR
                        )
                    }
                }

        }
    }

    /**
     * Navigation is signalled through newDemandButtonClicked, not uiState. LiveData replays its
     * latest value to new observers, so true is delivered again until someone sets it back to
     * false.
     */
    fun redirectNewDemandPage() {
        _uiState.update {
            it.copy(
                isLoading = false,
                popup = PopupType.NONE
            )
        }
        setNewDemandButtonClicked(true)
    }

    fun setPosition(result: Int) {
        // LiveData.value must be set on the main thread. Internal callers running in
        // viewModelScope coroutines satisfy this, because that scope dispatches on the main
        // thread.
        _position.value = result
    }

    fun setNewDemandButtonClicked(result: Boolean) {
        _newDemandButtonClicked.value = result
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setDescription(description: String) {
        _description.value = description
    }

    fun setShowBackButtonText(isShowBackButtonText: Boolean) {
        _showBackButtonText.value = isShowBackButtonText
    }

    companion object {
        /**
         * Returns the ViewModel scoped to the activity, creating it on the first call, so
         * fragments of the same activity get the same instance.
         */
        fun create(activity: FragmentActivity): NetworkProblemViewModel =
            ViewModelProvider(activity).get(NetworkProblemViewModel::class.java)
    }
}
