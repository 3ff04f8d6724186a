/*
 * Loads the success-page content for a digital subscription purchase and exposes it to the screen
 * as one immutable state. Creating the view model starts the load. Each emission from the
 * repository flow is merged into the state: a success copies the page fields, an error sets a
 * message and dialog data, and loading changes nothing. The UI only reads uiState; every write
 * goes through _uiState.update.
 */
package com.sysabex.payment.presentation.success

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.payment.data.model.OneButtonDialogData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel @Inject constructor(
    private val repository: DigitalSubscriptionRepository
): BaseViewModel() {

    /**
     * Private mutable holder that starts with every field null until the first response arrives.
     */
    private val _uiState = MutableStateFlow(PrepaidNewLineDsPhysicalSimPaymentUIState())

    val uiState: StateFlow<PrepaidNewLineDsPhysicalSimPaymentUIState> = _uiState.asStateFlow()

    init {
        // Starts the fetch on construction, so the screen never has to trigger the first load.
        getDigitalSubscriptionSuccessPage()
    }

    /**
     * Each call launches another collection in viewModelScope, and that scope cancels it when the
     * view model is cleared.
     */
    fun getDigitalSubscriptionSuccessPage() {
        viewModelScope.launch {

            repository.getDigitalSubscriptionSuccessPage().collect { response ->

                when (response) {
                    is ResponseState.Success -> {
                        // A success with null data still updates the state: the strings become
                        // empty, the list becomes empty and selectedPackage stays null.
                        val data = response.data?.digitalSubscriptionSuccessPage

                        _uiState.update {
                            // copy keeps errorMessage and oneButtonDialog from any earlier error,
                            // so a later success does not clear them.
                            it.copy(
                                buttonTitle = data?.buttonTitle.orEmpty(),
                                finishStepList = data?.finishStepList.orEmpty(),
                                imageURL = data?.imageURL.orEmpty(),
                                orderNumber = data?.orderNumber.orEmpty(),
                                orderNumberLabel = data?.orderNumberLabel.orEmpty(),
                                orderStepsTitle = data?.orderStepsTitle.orEmpty(),
                                selectedPackage = data?.selectedPackage
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        // Nothing to update while loading
                    }

                    is ResponseState.Error -> {

                        val errorMessage = response.errorMessage
                        val popupContent = response.popupContent

                        // The dialog object is built even when popupContent is null, which leaves
                        // all three of its fields null; the page fields are kept as they were.
                        _uiState.update {
                            it.copy(
                                errorMessage = errorMessage,
                                oneButtonDialog = OneButtonDialogData(
                                    title = popupContent?.popupTitle,
                                    message = popupContent?.popupDescription,
                                    buttonText = popupContent?.popupButtonTitle
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
