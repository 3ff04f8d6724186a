/*
 * Loads demand categories and submits new demands through the repository, turning each
 * ResponseState that the flows emit into LiveData for loading, data and error. It also holds the
 * Compose state of the additional text boxes. setAdditionalTextBoxList seeds the boxes,
 * updateInputAndInputContainerState edits one of them, and the box named by the CMS key
 * demand.iban.or.cardno.parameter is checked against a regex stored in the CMS.
 * setAdditionalTextBoxesRequest copies the current inputs into additionalTextBoxesRequest, so it
 * has to run before that property is read; until then the property is null or holds older values.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.demand.AdditionalTextDTO
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.request.demand.AdditionalTextBoxes
import com.ralvetro.data.model.request.demand.HandOverModel
import com.ralvetro.data.model.request.demand.OrderType
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.demands.DemandsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DemandsViewModel @Inject constructor(
    private val demandsRepository: DemandsRepository,
    private val cmsCommon: CmsCommon,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Changed only through update with copy, so each edit emits a new NewDemandsUiState instead of
     * mutating the old one.
     */
    private val _uiState =  MutableStateFlow(NewDemandsUiState())
    val uiState = _uiState.asStateFlow()

    private val _demandCategoryListResponse = MutableLiveData<CategoryListResponseDTO>()
    val demandCategoryListResponse: LiveData<CategoryListResponseDTO> = _demandCategoryListResponse
    /**
     * Gets either the server message from ResponseState.Error or the CMS general error text when
     * the flow throws.
     */
    val getDemandCategoryListError = MutableLiveData<String>()


    private val _sendDemandResponse = MutableLiveData<SendDemandResponseDTO>()
    val sendDemandResponse: LiveData<SendDemandResponseDTO> = _sendDemandResponse
    val sendDemandError = MutableLiveData<String>()

    /**
     * Both requests write to this flag, so when they overlap the most recent Loading emission from
     * either one decides its value.
     */
    val showLoadingLiveData = MutableLiveData(false)
    val docSizeState: MutableIntState = mutableIntStateOf(0)
    /**
     * Set only by setAdditionalTextBoxesRequest and never cleared here.
     */
    var additionalTextBoxesRequest: List<AdditionalTextBoxes> ?= null
        private set

    /**
     * Read once when the view model is built, and null when AccountUtils holds no login response.
     */
    val preferredLanguage = AccountUtils.loginResponseDto?.preferredLanguage

    fun getDemandCategoryList() {
        viewModelScope.launch {
            // catch comes after onEach, so it also handles exceptions thrown inside the handlers
            // and replaces them with the CMS general error text. The empty collect() only drives
            // the flow. Each call starts a separate collection, which is cancelled with
            // viewModelScope.
            demandsRepository.getDemandCategoryList()
                .onEach { state ->
                    when (state) {
                        is ResponseState.Loading -> showLoadingLiveData.value = state.loading
                        is ResponseState.Success -> _demandCategoryListResponse.value = state.data
                        is ResponseState.Error -> getDemandCategoryListError.value = state.errorMessage
                    }
                }
                .catch { getDemandCategoryListError.value = cmsCommon.getGeneralErrorPopupDescription() }
                .collect()
        }
    }

    fun sendNewDemand(
        demandCategoryId: String,
        selectedSubType: String?,
        demandDescription: String,
        demandSelectedMsisdn: String,
        demandDocuments: List<DocumentDTO>?,
        handOverInfo: HandOverModel?,
        ecomOrderID: String?,
        ecomOrderType: OrderType?,
        demandOcrResult: OcrResultDTO?,
        additionalTextBoxes: List<AdditionalTextBoxes>?
    ) {
        // Follows the same Loading, Success, Error and catch pattern as getDemandCategoryList, but
        // reports into the send LiveData.
        viewModelScope.launch {
            demandsRepository.sendNewDemand(
                demandCategoryId = demandCategoryId,
                selectedSubType = selectedSubType,
                demandDescription = demandDescription,
                demandSelectedMsisdn = demandSelectedMsisdn,
                demandDocuments = demandDocuments,
                handOverInfo = handOverInfo,
                ecomOrderID = ecomOrderID,
                ecomOrderType = ecomOrderType,
                demandOcrResult = demandOcrResult,
                additionalTextBoxes = additionalTextBoxes
            )
                .onEach { state ->
                    when (state) {
                        is ResponseState.Loading -> showLoadingLiveData.value = state.loading
                        is ResponseState.Success -> _sendDemandResponse.value = state.data
                        is ResponseState.Error -> sendDemandError.value = state.errorMessage
                    }
                }
                .catch { sendDemandError.value = cmsCommon.getGeneralErrorPopupDescription() }
                .collect()
        }
    }

    /**
     * Only the item at index is replaced. An index outside the list leaves every item unchanged.
     * With the default inputText, the box is cleared.
     */
    fun updateInputAndInputContainerState(
        inputText: String = "",
        index: Int,
        state: TInputContainerState = TInputContainerState.EDITABLE
    ) {
        _uiState.update { oldState ->
            oldState.copy(
                additionalTextBoxList = oldState.additionalTextBoxList.mapIndexed { i, item ->
                    if (i == index) {
                        // For the box whose processParameterName equals the CMS parameter value,
                        // the state argument is ignored and the state is taken from the regex
                        // instead. Other boxes take the state argument as given.
                        val updatedState = if (item.processParameterName == cmsHelper.getPropertyValueFromDb(
                                pm = PageManager.NativeDemandPageManager,
                                key = "demand.iban.or.cardno.parameter"
                            )) {
                            val regex =
                                Regex(
                                    cmsHelper.getPropertyValueFromDb(
                                        pm = PageManager.NativeDemandPageManager,
                                        key = "demand.iban.or.cardno.regex"
                                    )
                                )
                            // matches needs the whole text to fit the pattern, and empty text
                            // counts as EDITABLE. With a pattern such as [0-9]+, "12" gives
                            // EDITABLE, "12a" gives ERROR, and "" gives EDITABLE.
                            if (inputText.isEmpty() || inputText.matches(regex)) {
                                TInputContainerState.EDITABLE
                            }else  {
                                TInputContainerState.ERROR
                            }
                        }else {
                            state
                        }
                        item.copy(
                            inputText = inputText,
                            state = updatedState
                        )
                    } else {
                        item
                    }
                }
            )
        }
    }

    fun setAdditionalTextBoxesRequest() {
        // Keeps the list order. Boxes the user never touched send an empty value.
        additionalTextBoxesRequest = _uiState.value.additionalTextBoxList.map {
            AdditionalTextBoxes(
                processParameterName = it.processParameterName,
                value = it.inputText
            )
        }
    }

    /**
     * Replaces the whole list and drops any earlier input. A null title or parameter name becomes
     * an empty string, and every box starts as IDLE.
     */
    fun setAdditionalTextBoxList(list: List<AdditionalTextDTO>) {
        _uiState.update { state ->
            state.copy(additionalTextBoxList = list.map {
                AdditionalTextBoxListItem(
                    title = it.title.orEmpty(),
                    processParameterName = it.processParameterName.orEmpty(),
                    state = TInputContainerState.IDLE
                )
            })
        }
    }

    /**
     * Returns true when no box matches the CMS parameter, for example when the list is empty.
     */
    fun isIbanOrCardNoInputValid(): Boolean {
        val item = _uiState.value.additionalTextBoxList.find {
            it.processParameterName == cmsHelper.getPropertyValueFromDb(
                pm = PageManager.NativeDemandPageManager,
                key = "demand.iban.or.cardno.parameter"
            )
        }
        // A blank input fails, and so does whitespace-only text. This means an untouched box
        // seeded with empty text is invalid even though its state is IDLE.
        return if (item != null && (item.inputText.isBlank() || item.state == TInputContainerState.ERROR))
            false
        else true
    }
}
