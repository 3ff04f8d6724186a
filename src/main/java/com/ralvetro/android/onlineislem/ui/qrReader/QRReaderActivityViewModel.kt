/*
 * Sends a scanned QR code string to the repository and turns the resulting stream of response
 * states into two LiveData outputs for the screen: one for the response object on success and one
 * for the error message on failure. Collection runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared. Loading states produce no output.
 */
package com.ralvetro.android.onlineislem.ui.qrReader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class QRReaderActivityViewModel @Inject constructor(
    private val repository: QRReaderRepository
) : BaseViewModel() {

    private val _qrCodeResponseDTO = MutableLiveData<QRCodeResponseDTO>()
    private val _qrCodeError = MutableLiveData<String>()

    /**
     * Each call starts a separate collection of a fresh repository flow, and whichever emission
     * arrives last decides the current LiveData values.
     */
    fun sendQRCode(qrCode: String) {
        viewModelScope.launch {
            repository.readQRCode(qrCode).collect { state ->
                when(state) {
                    is ResponseState.Loading -> {
                        //loading state
                    }
                    is ResponseState.Success -> {
                        state.data.let { data ->
                            _qrCodeResponseDTO.value = data
                        }
                    }
                    is ResponseState.Error -> {
                        // Assigning value directly is possible because viewModelScope runs on the
                        // main dispatcher and flow collection stays in the collector's context.
                        _qrCodeError.value = state.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Read-only view of the success stream so observers cannot post values themselves.
     */
    val getQRCodeResponseDTO: LiveData<QRCodeResponseDTO>
        get() = _qrCodeResponseDTO

    val getQRCodeError: LiveData<String>
        get() = _qrCodeError

}
