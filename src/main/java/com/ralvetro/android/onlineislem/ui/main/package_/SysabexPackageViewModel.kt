/*
 * Loads the package card for a screen and exposes it as a StateFlow of UiState. The response is
 * cached in SavedStateHandle under one key, which setPackageResponse also writes. fetchPackageCard
 * skips the network when that key already holds a value. Otherwise it times the repository flow
 * with a Firebase Performance trace held in the shared PerformanceTracer field.
 * reportToMarsService sends an offer id and reports the outcome through two LiveData fields.
 */
package com.ralvetro.android.onlineislem.ui.main.package_

import com.ralvetro.data.util.AccountUtils as AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.core.PerformanceTracer
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.TurkcellMainRepository
import tracking.ClickTracker
import javax.inject.Inject

class SysabexPackageViewModel @Inject constructor(
    private val repository: TurkcellMainRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as Loading, so collectors of uiStateFlow see Loading before any network result
     * arrives.
     */
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)

    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Backed by the saved-state key, so a value from setPackageResponse or an earlier fetch
     * survives process recreation and makes fetchPackageCard return early.
     */
    val packageResponse: LiveData<SysabexPackageResponseDto?>
        get() = savedStateHandle.getLiveData("key_sysabexPackageResponseDto")

    val marsLogSuccess = MutableLiveData<Boolean>(false)
    val marsLogError = MutableLiveData<String>()

    fun fetchPackageCard() {
        // A cached response returns here before any trace is started, and uiState is not changed.
        if (packageResponse.value != null)
            return
        PerformanceTracer.trace = Firebase.performance.newTrace(PerformanceTracer.traceName("packages.home"))
        PerformanceTracer.trace?.start()
        viewModelScope.launch {
            repository.fetchSysabexPackage().collect { result ->
                when (result) {
                    // Loading updates do not end the trace; only a final result does.
                    is NetworkResult.BooleanResult -> {
                        // A false loading flag emits nothing.
                        if (result.value) uiState.emit(UiState.Loading)
                        return@collect
                    }
                    is NetworkResult.Success -> {
                        savedStateHandle["key_sysabexPackageResponseDto"] = result.value
                        // Reads the stored value back through the saved-state LiveData; a null
                        // groupList leaves uiState unchanged, but the trace still stops.
                        packageResponse.value?.groupList?.let { uiState.tryEmit(UiState.Success(it)) }
                    }
                    is NetworkResult.Error -> uiState.emit(UiState.Error(result.popup?.popupDescription ?: result.message))
                    else -> return@collect
                }
                // Reached only after Success or Error, since the other branches return from the
                // collect lambda first.
                PerformanceTracer.trace?.stop()
            }
        }
    }

    fun reportToMarsService(cpcmOfferId: String) {
        viewModelScope.launch {
            // A true or false BooleanResult goes to marsLogSuccess; the error text comes from
            // ErrorMapper rather than from the result.
            repository.sendMarsLog(cpcmOfferId).collect { result ->
                when (result) {
                    is NetworkResult.BooleanResult -> marsLogSuccess.value = result.value
                    is NetworkResult.Error -> marsLogError.value = ErrorMapper.getErrorMessage()
                    else -> return@collect
                }
            }
        }
    }

    fun setPackageResponse(sysabexPackageResponseDto: SysabexPackageResponseDto) {
        savedStateHandle["key_sysabexPackageResponseDto"] = sysabexPackageResponseDto
    }

    /**
     * True only while ClickTracker reports tracking and the account is not disabled; it is
     * recomputed on every read.
     */
    val isEligible: Boolean
        get() = ClickTracker.isTracking() && !AccountManager.isDisabledAccount

    companion object

}
