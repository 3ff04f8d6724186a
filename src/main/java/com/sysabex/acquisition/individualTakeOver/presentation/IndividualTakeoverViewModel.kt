/*
 * Decides how the individual takeover flow starts and holds its screen state. On creation it asks
 * the repository for an active takeover order, and if that request fails it runs a pre-validation
 * call instead. Each repository call returns a flow of ResponseState values, which is collected in
 * viewModelScope and merged into one MainUIState through MutableStateFlow.update. Order and
 * product ids are written into the injected TakeoverSharedViewModel. getDocumentTemplate later
 * reads them back from there, along with the transferee data it uses to build the name pair sent
 * for the template.
 */
package com.sysabex.acquisition.individualTakeOver.presentation

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverOrderStatus
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.ValidationOrderType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IndividualTakeoverViewModel @Inject constructor(
    private val repository: IndividualTakeoverRepository,
    private val takeoverSharedViewModel: TakeoverSharedViewModel,
) : BaseViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(MainUIState())
    val uiState = _uiState.asStateFlow()

    init {
        // Runs once per ViewModel instance, so the active-order check starts as soon as the
        // ViewModel is created.
        checkActiveOrder()
    }

    internal fun checkActiveOrder() {
        viewModelScope.launch {
            repository.checkIsHaveTakeoverActiveOrder().collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // The Loading value carries its own flag, so this one branch both shows
                        // and hides the progress state.
                        _uiState.update { state -> state.copy(isLoading = it.loading) }
                    }

                    is ResponseState.Error -> {
                        // Any error leads to pre-validation, not only a missing order, and this
                        // call's error message is never shown.
                        checkIndividualTypePreValidation()
                    }

                    is ResponseState.Success -> {
                        // The ids are kept in the shared ViewModel because getDocumentTemplate
                        // reads orderId and productId from there, not from uiState.
                        takeoverSharedViewModel.setOrderId(it.data.orderId)
                        takeoverSharedViewModel.setProductId(it.data.productId)
                        // isDocumentCompleted is true only when the returned status equals
                        // TAKEOVER_DOCUMENT_OK.status; any other status gives false.
                        _uiState.update { state ->
                            state.copy(
                                isActiveOrderSuccess = true,
                                orderId = it.data.orderId,
                                productId = it.data.productId,
                                transactionDate = it.data.transactionDate,
                                isDocumentCompleted = (it.data.status == TakeoverOrderStatus.TAKEOVER_DOCUMENT_OK.status)
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun checkIndividualTypePreValidation() {
        viewModelScope.launch {
            repository.validation(ValidationOrderType.PRE_VALIDATION.orderType).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        setLoadingState(it.loading)
                    }

                    is ResponseState.Error -> {
                        // Two error flags end up true here: the validation flag and, through
                        // setErrorState, the general one.
                        _uiState.update { state -> state.copy(isHaveValidationError = true) }
                        setErrorState(it.errorMessage)
                    }

                    is ResponseState.Success -> {
                        // Setting isActiveOrderSuccess to false separates a passed pre-validation
                        // from the initial null, which means no answer yet.
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isActiveOrderSuccess = false,
                            )
                        }
                    }
                }
            }
        }
    }

    fun setErrorState(errorMessage: String?) {
        _uiState.update { state ->
            state.copy(
                isLoading = false,
                isHaveGeneralError = true,
                errorMessage = errorMessage
            )
        }
    }

    private fun setLoadingState(isShow: Boolean) {
        _uiState.update {
            uiState.value.copy(
                isLoading = isShow
            )
        }
    }

    /**
     * The file, tckn and birthDate only reach the state when the template request succeeds; on
     * error they are dropped and onSuccess is not called.
     */
    fun getDocumentTemplate(
        frontFaceFile: File,
        tckn: String?,
        birthDate: String?,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            val model = takeoverSharedViewModel.transfereeDto.value

            // Individual gives first and last name. Corporate sends an empty name with the company
            // name as surname. A null or other value falls back to the shared firstName and
            // lastName, with null mapped to "".
            val (name, surname) = when {
                model is TransfereeRequestDto.Individual -> model.firstName to model.lastName
                model is TransfereeRequestDto.Corporate -> "" to model.companyName
                else -> {
                    (takeoverSharedViewModel.firstName.value ?: "") to (takeoverSharedViewModel.lastName.value
                        ?: "")
                }
            }

            repository.getDocumentTemplate(name, surname).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        setLoadingState(it.loading)
                    }

                    is ResponseState.Error -> {
                        _uiState.update { state -> state.copy(isHaveGetDocumentTemplateError = true) }
                        setErrorState(it.errorMessage)
                    }

                    is ResponseState.Success -> {
                        _uiState.update { state ->
                            // Collects the template's agreements into a new list
                            val agreements = arrayListOf<AgreementsDto>()
                            // A null termOfUse or null agreements list is skipped. Two terms
                            // holding 2 and 1 agreements give a list of 3, in term order.
                            it.data.termOfUse?.forEach { termOfUse ->
                                termOfUse.agreements?.forEach { list ->
                                    agreements.add(list)
                                }
                            }
                            // A new list instance is set on each success, so earlier results are
                            // replaced rather than appended to.
                            state.copy(
                                agreementList = agreements,
                                isLoading = false,
                                orderId = takeoverSharedViewModel.orderId.value,
                                productId = takeoverSharedViewModel.productId.value,
                                identityFrontBackFace = frontFaceFile,
                                tckn = tckn,
                                birthDate = birthDate,
                                isHaveTakeoverDocument = true
                            )
                        }
                        // This runs after the update, so the callback already sees the new
                        // agreements and identity data in uiState.
                        onSuccess()
                    }
                }
            }
        }
    }

    /**
     * isHaveValidationError and isHaveIdentityInformationError are left as they are.
     * isActiveOrderSuccess becomes false, not null.
     */
    fun updateAllStatesWithDefaultValues() {
        _uiState.update { state ->
            state.copy(
                isHaveGeneralError = false,
                isActiveOrderSuccess = false,
                isSendIdentityInformationSuccess = false,
                isHaveGetDocumentTemplateError = false,
            )
        }
    }

    /**
     * isActiveOrderSuccess is null until the first answer, true when an active order was found,
     * and false after pre-validation passes or after a reset.
     */
    data class MainUIState(
        val isLoading: Boolean = false,
        val isHaveGeneralError: Boolean = false,
        val isHaveValidationError: Boolean = false,
        val errorMessage: String? = null,
        val isActiveOrderSuccess: Boolean? = null,
        val orderId: Long? = null,
        val productId: String? = null,
        val transactionDate: String? = null,
        val isDocumentCompleted:Boolean = false,
        var identityFrontBackFace: File? = null,
        var tckn: String? = null,
        var birthDate: String? = null,
        val isHaveTakeoverDocument: Boolean = false,
        val agreementList: ArrayList<AgreementsDto> = arrayListOf(),
        val dialogTitle: String = "",
        val dialogButtonTitle: String = "",
        val isSendIdentityInformationSuccess:Boolean = false,
        val isHaveIdentityInformationError:Boolean = false,
        val isHaveGetDocumentTemplateError:Boolean = false
    )
}
