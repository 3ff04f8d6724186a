/*
 * Submits a SIM barcode number, PUK number and region code to the repository and turns the flow it
 * returns into screen state. Each emitted NetworkResult is handled in order: a boolean result
 * toggles the shared loading indicator, a success publishes the response DTO through the read-only
 * response LiveData, and an error opens the base class's error dialog.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bi.DigitalSubscriptionRepository
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.launch
import javax.inject.Inject

class DSStatusBarcodeInformationViewModel @Inject constructor(
        private val repository: DigitalSubscriptionRepository
): BaseDigitalSubscriptionViewModel() {

    val headerInfo = MutableLiveData<HeaderInfo>()
    val barcodeInfo = MutableLiveData<DigitalSubscriptionSimBarcodeAndPukScreen>()
    /**
     * Private so that only sendBarcodeInfo writes it; observers read it through response.
     */
    private val responseLiveData = MutableLiveData<DigitalSubscriptionResponseDto>()
    val response: LiveData<DigitalSubscriptionResponseDto>
        get() = responseLiveData

    fun sendBarcodeInfo(barcodeNo: String, pukNumber: String, regionCode: Int) {
        viewModelScope.launch {
            repository.fetchBarcodeInfo(
                barcodeNo, pukNumber, regionCode
            ).collect {
                // True shows the loader and false hides it, so the loader is cleared only when the
                // flow emits false; collection runs in viewModelScope, which is why the success
                // branch can set value directly.
                when (it) {
                    is NetworkResult.BooleanResult -> if (it.value) showLoading() else hideLoading()
                    is NetworkResult.Success -> responseLiveData.value = it.value
                    is NetworkResult.Error -> showErrorDialog(it.value)
                }
            }
        }
    }
}
