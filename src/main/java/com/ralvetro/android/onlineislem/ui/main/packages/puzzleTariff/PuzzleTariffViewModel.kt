/*
 * Holds the state of a tariff-building screen. It loads page details and option info from the
 * repository, records the price and counts picked for each option type, and publishes a running
 * total as a formatted string. createOptionTypeList must register each option type and its
 * starting package count before prepareToConfirm runs. prepareToConfirm compares the current picks
 * with those starting counts, builds a SHA-1 over the picks and sends the confirm request. Each
 * repository flow is handled the same way: Loading toggles the dialog flag, Success fills the
 * matching LiveData, and Error shows a popup or a message.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.Event
import com.ralvetro.core.util.FormatUtil
import com.ralvetro.core.util.HashUtil
import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffOptionInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffPageDetailsDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.puzzleTariff.PuzzleTariffRepository
import com.ralvetro.data.util.AccountUtils

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.launch

class PuzzleTariffViewModel@Inject constructor(
    val repository: PuzzleTariffRepository
):BaseViewModel() {


    /**
     * Current count chosen per option type. prepareToConfirm compares it by content against
     * hashMapItemPackageSelected to tell whether anything changed.
     */
    val hashMapItemSelected = HashMap<PuzzleTariffOptionTypeEnum, Long?>()

    /**
     * Starting count per option type, filled only by createOptionTypeList; calculatePrice never
     * changes it.
     */
    private val hashMapItemPackageSelected = HashMap<PuzzleTariffOptionTypeEnum, Long?>()

    /**
     * Latest price per option type. The total is the sum of all entries, so a type that has been
     * priced stays in the total until a new price replaces its entry.
     */
    private val hashMapItemPrice = HashMap<PuzzleTariffOptionTypeEnum, BigDecimal>()

    private val hashMapItemGiftSelected = HashMap<PuzzleTariffOptionTypeEnum, Long?>()

    /**
     * Last total computed by calculatePrice. prepareToConfirm reads it, so a confirm made before
     * any calculatePrice call uses zero.
     */
    private var totalPrice : BigDecimal = BigDecimal(0)

    private var optionTypeList: MutableList<PuzzleTariffOptionTypeEnum> = mutableListOf()

    private val _showLoadingDialog = MutableLiveData<Boolean>()
    val showLoadingDialog: LiveData<Boolean>
        get() = _showLoadingDialog

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    private val _errorPopup = MutableLiveData<Event<BasePopupDTO>>()
    val errorPopup: LiveData<Event<BasePopupDTO>>
        get() = _errorPopup

    private val _successPopup = MutableLiveData<Event<BasePopupDTO>>()
    val successPopup: LiveData<Event<BasePopupDTO>>
        get() = _successPopup

    private val _packageTotalPriceTL = MutableLiveData<String>("")
    val packageTotalPriceTL: LiveData<String>
        get() = _packageTotalPriceTL

    private val _navigateToConfirmPuzzle = MutableLiveData<Boolean>()
    val navigateToConfirmPuzzle: LiveData<Boolean>
        get() = _navigateToConfirmPuzzle

    private val _pageDetailsCreatePuzzle = MutableLiveData<PuzzleTariffPageDetailsDto>()
    val pageDetailsCreatePuzzle: LiveData<PuzzleTariffPageDetailsDto>
        get() = _pageDetailsCreatePuzzle

    private val _optionInfoListCreatePuzzle = MutableLiveData<List<CreatePuzzleTariffOptionInfoDto>>()
    val optionInfoListCreatePuzzle: LiveData<List<CreatePuzzleTariffOptionInfoDto>>
        get() = _optionInfoListCreatePuzzle

    private val _confirmPuzzleTariffResponse = MutableLiveData<ConfirmPuzzleTariffResponseDto>()
    val confirmPuzzleTariffResponse: LiveData<ConfirmPuzzleTariffResponseDto>
        get() = _confirmPuzzleTariffResponse


    fun getCreatePuzzleTariff() {
        viewModelScope.launch {
            repository.getCreatePuzzleTariff().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        _showLoadingDialog.value = result.loading
                    }
                    is ResponseState.Success -> {
                        result.data.pageDetails?.let { _pageDetailsCreatePuzzle.value = it }
                        _optionInfoListCreatePuzzle.value = result.data.optionInfoList
                    }
                    is ResponseState.Error -> {
                        // A popup sent by the server takes priority; the plain error message is
                        // used only when popupContent is null.
                        result.popupContent?.let {
                            _errorPopup.value = Event(it)
                        } ?: run {
                            _errorMessage.value = Event(result.errorMessage)
                        }
                    }
                }
            }
        }
    }


    private fun getConfirmPuzzleTariff(calculatedTotalPrice: BigDecimal, optionList: List<ConfirmPuzzleTariffOptionDto>, hashValue: String?) {
        viewModelScope.launch {
            repository.getConfirmPuzzleTariff(calculatedTotalPrice,optionList,hashValue).collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        _showLoadingDialog.value = result.loading
                    }
                    is ResponseState.Success -> {
                        // Stays true until resetNavigate sets it back to false.
                        _navigateToConfirmPuzzle.value = true
                        _confirmPuzzleTariffResponse.value = result.data
                    }
                    is ResponseState.Error -> {
                        result.popupContent?.let {
                            _errorPopup.value = Event(it)
                        } ?: run {
                            _errorMessage.value = Event(result.errorMessage)
                        }
                    }
                }
            }
        }
    }

    fun getModifyPuzzleTariff() {
        viewModelScope.launch {
            repository.getModifyPuzzleTariff().collect { result ->
                when (result) {
                    is ResponseState.Loading -> {
                        _showLoadingDialog.value = result.loading
                    }
                    is ResponseState.Success -> {
                        // On success, the popup content carried in the response body is shown.
                        _successPopup.value = Event(result.data.popupContent)
                    }
                    is ResponseState.Error -> {
                        result.popupContent?.let {
                            _errorPopup.value = Event(it)
                        } ?: run {
                            _errorMessage.value = Event(result.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null price or null count leaves the stored value for that type unchanged, but the gift
     * count is always overwritten, even with null. The total is then summed again over every
     * stored price. For example, stored prices 10.50 and 4.25 give 14.75, which is converted to
     * Double before formatting.
     */
    fun calculatePrice(itemPrice: BigDecimal?,itemCount: Long?,itemGiftCount: Long?,optionType: PuzzleTariffOptionTypeEnum) {
        itemPrice?.let { hashMapItemPrice[optionType] = it }
        itemCount?.let {  hashMapItemSelected[optionType] = it }
        hashMapItemGiftSelected[optionType] = itemGiftCount
        var totalPrice = BigDecimal.valueOf(0)
        hashMapItemPrice.values.forEach { price ->
            totalPrice += price
        }
        this.totalPrice= totalPrice
        _packageTotalPriceTL.value = with(FormatUtil) { totalPrice.toDouble().formatDoublePrice() }
    }


    /**
     * Inserts the type at sliderPosition, so positions must be filled from 0 upward without gaps;
     * an index above the current size throws. Registering the same type twice lists it twice. A
     * null package count leaves no starting entry for that type.
     */
    fun createOptionTypeList(sliderPosition: Int, optionType: PuzzleTariffOptionTypeEnum, packageItemCount: Long?) {
        optionTypeList.add(sliderPosition,optionType)
        packageItemCount?.let { hashMapItemPackageSelected[optionType] = it }
    }

    fun prepareToConfirm(noChangeErrorMessage: String?) {
        // HashMap equality compares entries, so this is true only when both maps hold the same
        // keys and every type's current count matches its starting count.
        if(hashMapItemPackageSelected == hashMapItemSelected){
            _errorMessage.value = Event(noChangeErrorMessage.toString())
        }else {
            val optionList = mutableListOf<ConfirmPuzzleTariffOptionDto>()
            // The total is scaled to hundredths and truncated to Int, so 14.75 becomes 1475. This
            // integer starts the hash string, while the request itself receives the unscaled
            // total.
            val  calculatedTotalPrice = (totalPrice * BigDecimal(100)).toInt()
            val hashString = StringBuilder(calculatedTotalPrice.toString()).apply {
                append(294767281693)
                // Sorting by code gives the options and the hash parts a fixed order, whatever
                // order the types were registered in. A null count is appended as the text "null",
                // and a null gift count is skipped.
                optionTypeList.sortedBy { it.code }.forEach { optionType ->
                    optionList.add(ConfirmPuzzleTariffOptionDto(hashMapItemSelected[optionType],hashMapItemGiftSelected[optionType],optionType))
                    append(optionType.code)
                    append(hashMapItemSelected[optionType])
                    hashMapItemGiftSelected[optionType]?.let { append(it) }
                }
                append(97)
                // The subscriber number from AccountUtils ends the string, which is then hashed
                // with SHA-1 and sent with the request.
                append(AccountUtils.getMsisdn())
            }.toString()
            val hashValue = HashUtil.sha1(hashString)
            getConfirmPuzzleTariff(totalPrice,optionList,hashValue)
        }
    }

    /**
     * Clearing optionTypeList means every type must be registered again through
     * createOptionTypeList before the next confirm. The price and count maps are not cleared.
     */
    fun resetNavigate() {
        _navigateToConfirmPuzzle.value = false
        optionTypeList.clear()
    }

}
