/*
 * Backs a tariff-building screen. The view reports each option's price, quantity and extra value,
 * and the model keeps a running total as formatted text. On confirm it builds a sorted option list
 * plus a hash string and sends them through the repository. Create, modify and confirm requests
 * each launch in viewModelScope and collect the repository's flow with a private collector that
 * maps NetworkResult states onto LiveData: loading flags, popup or error events, and the payload.
 * insertOption records the starting quantities that confirmPuzzleTariff compares against
 * updateOption's current ones, so both must be fed before confirming.
 */
package com.ralvetro.android.onlineislem.ui.main.package_.puzzleTariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.base.BasePopupDTO
import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffOptionDto
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffOptionInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffPageDetailsDto
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ri.PuzzleTariffRepository
import uf.BaseViewModel
import com.ralvetro.data.util.AccountUtils as AccountManager
import vf.Event
import vf.Hasher
import vf.PriceFormatter
import java.math.BigDecimal
import javax.inject.Inject

class PuzzleTariffViewModel @Inject constructor(private val repository: PuzzleTariffRepository) :
    BaseViewModel() {

    /**
     * Current quantity per option, written only when updateOption gets a non-null quantity; a null
     * keeps the last value.
     */
    private val quantities = HashMap<PuzzleTariffOptionTypeEnum, Long>()
    /**
     * Quantities as first inserted; confirmPuzzleTariff treats the order as unchanged when this
     * map equals quantities, key sets included.
     */
    private val initialQuantities = HashMap<PuzzleTariffOptionTypeEnum, Long>()
    /**
     * Prices stay in the map once set, so an option whose price is later passed as null still
     * counts in the total.
     */
    private val prices = HashMap<PuzzleTariffOptionTypeEnum, BigDecimal>()
    /**
     * Unlike quantities and prices, extra values are overwritten even with null, which drops them
     * from the hash input.
     */
    private val extraValues = HashMap<PuzzleTariffOptionTypeEnum, Long?>()
    private var totalPrice = BigDecimal(0)
    /**
     * Options in screen order; insertOption places each at the given index, and reset empties the
     * list.
     */
    private var selectedOptionTypes = mutableListOf<PuzzleTariffOptionTypeEnum>()

    private val loadingState = MutableLiveData<Boolean>()
    private val errorMessages = MutableLiveData<Event<String>>()
    private val popupMessages = MutableLiveData<Event<BasePopupDTO>>()
    private val modifyPopup = MutableLiveData<Event<BasePopupDTO>>()
    private val priceText = MutableLiveData<String>()
    private val formEnabled = MutableLiveData<Boolean>()
    private val pageDetails = MutableLiveData<PuzzleTariffPageDetailsDto>()
    private val optionInfoList = MutableLiveData<List<CreatePuzzleTariffOptionInfoDto>>()
    private val confirmResponse = MutableLiveData<ConfirmPuzzleTariffResponseDto>()

    /**
     * Keeps quantities, prices and the total, so later updates build on the old maps.
     */
    fun reset() {
        formEnabled.value = false
        selectedOptionTypes.clear()
    }

    fun updateOption(
        price: BigDecimal?,
        quantity: Long?,
        extraValue: Long?,
        optionType: PuzzleTariffOptionTypeEnum,
    ) {
        price?.let {
            prices[optionType] = it
        }
        quantity?.let {
            quantities[optionType] = it
        }
        extraValues[optionType] = extraValue
        totalPrice = prices.values.fold(BigDecimal.valueOf(0)) { acc, value ->
            acc.add(value)
        }
        priceText.value = PriceFormatter.format(totalPrice.toDouble())
    }

    fun insertOption(
        index: Int,
        optionType: PuzzleTariffOptionTypeEnum,
        quantity: Long?,
    ) {
        // add(index) throws if index exceeds the current list size, so callers must insert options
        // in an order that keeps each index within range.
        selectedOptionTypes.add(index, optionType)
        quantity?.let {
            initialQuantities[optionType] = it
        }
    }

    /**
     * The total parameter carries the hash string built by confirmPuzzleTariff; results go to
     * ConfirmCollector.
     */
    fun fetchConfirmPuzzleTariff(
        amount: BigDecimal?,
        optionList: List<ConfirmPuzzleTariffOptionDto>,
        total: String?
    ) {
        viewModelScope.launch {
            val flow = repository.confirmPuzzleTariff(amount, optionList, total)
            flow.collect(ConfirmCollector(this@PuzzleTariffViewModel, this))
        }
    }

    fun confirmPuzzleTariff(errorMessage: String?) {
        // Map equality compares keys and values, so {A=2} against {A=2} blocks the request and
        // posts the message, which becomes the text "null" when none is passed.
        if (initialQuantities == quantities) {
            errorMessages.value = Event(errorMessage.toString())
        } else {
            val optionList = mutableListOf<ConfirmPuzzleTariffOptionDto>()
            // toInt truncates fractional cents, so 14.755 becomes 1475.
            val amountInCents = (totalPrice * BigDecimal(100)).toInt()
            // hash input: price in cents, then every option sorted by code
            val seedBuilder = StringBuilder("$amountInCents${294767281693L}")
            // Sorting by code makes the hash and the option list independent of screen order.
            selectedOptionTypes.sortedWith { o1, o2 -> compareValues(o1.code, o2.code) }.forEach {
                // Quantity or extra value can be null here if updateOption never set them for this
                // option.
                optionList.add(ConfirmPuzzleTariffOptionDto(quantities[it], extraValues[it], it))
                seedBuilder.append(it.code)
                // A missing quantity appends the text "null", whereas a missing extra value is
                // skipped entirely.
                seedBuilder.append(quantities[it])
                extraValues[it]?.let { extraValue ->
                    seedBuilder.append(extraValue)
                }
            }
            seedBuilder.append(97)
            // The salt ends the hash input; changing any appended part or its order changes the
            // hash sent as total.
            seedBuilder.append(AccountManager.FeatureTogglesInstance.salt())
            val seedResult = seedBuilder.toString()
            // The amount is the unrounded BigDecimal total, while the hash uses the truncated
            // cents.
            fetchConfirmPuzzleTariff(totalPrice, optionList, Hasher.hash(seedResult))
        }
    }

    val getConfirmResponse: LiveData<ConfirmPuzzleTariffResponseDto>
        get() = confirmResponse

    /**
     * Loads the screen's page details and option info, which CreateCollector publishes on success.
     */
    fun fetchCreatePuzzleTariff() {
        viewModelScope.launch {
            val flow = repository.createPuzzleTariff()
            flow.collect(CreateCollector(this@PuzzleTariffViewModel, this))
        }
    }

    val getErrorMessages: LiveData<Event<String>>
        get() = errorMessages

    val getPopupMessages: LiveData<Event<BasePopupDTO>>
        get() = popupMessages

    val getQuantities: HashMap<PuzzleTariffOptionTypeEnum, Long>
        get() = quantities

    /**
     * On success, ModifyCollector turns the response's popup content into a one-shot event.
     */
    fun fetchModifyPuzzleTariff() {
        viewModelScope.launch {
            val flow = repository.modifyPuzzleTariff()
            flow.collect(ModifyCollector(this@PuzzleTariffViewModel, this))
        }
    }

    val getFormEnabled: LiveData<Boolean>
        get() = formEnabled

    val getOptionInfoList: LiveData<List<CreatePuzzleTariffOptionInfoDto>>
        get() = optionInfoList

    val getPriceText: LiveData<String>
        get() = priceText

    val getPageDetails: LiveData<PuzzleTariffPageDetailsDto>
        get() = pageDetails

    val getRepository: PuzzleTariffRepository
        get() = repository

    val getLoading: LiveData<Boolean>
        get() = loadingState

    val getModifyPopup: LiveData<Event<BasePopupDTO>>
        get() = modifyPopup

    /**
     * Success enables the form and publishes the response, BooleanResult drives the loading flag,
     * and Error shows its popup if present or else its message.
     */
    private class ConfirmCollector(
        private val viewModel: PuzzleTariffViewModel,
        private val scope: CoroutineScope
    ) :
        FlowCollector<NetworkResult<ConfirmPuzzleTariffResponseDto>> {
        override suspend fun emit(value: NetworkResult<ConfirmPuzzleTariffResponseDto>) {
            if (value is NetworkResult.Success) {
                viewModel.formEnabled.value = true
                viewModel.confirmResponse.value = value.data
            } else if (value is NetworkResult.BooleanResult) {
                viewModel.loadingState.value = value.data
            } else if (value is NetworkResult.Error) {
                // An error with a popup shows only the popup; its message is used only when popup
                // is null.
                value.popup?.let {
                    viewModel.popupMessages.value = Event(it)
                } ?: run {
                    viewModel.errorMessages.value = Event(value.message)
                }
            }
        }
    }

    /**
     * Same routing as ConfirmCollector, but success fills pageDetails and optionInfoList without
     * touching formEnabled.
     */
    private class CreateCollector(
        private val viewModel: PuzzleTariffViewModel,
        private val scope: CoroutineScope
    ) :
        FlowCollector<NetworkResult<CreatePuzzleTariffResponseDto>> {
        override suspend fun emit(value: NetworkResult<CreatePuzzleTariffResponseDto>) {
            if (value is NetworkResult.Success) {
                viewModel.pageDetails.value = value.data.pageDetails
                viewModel.optionInfoList.value = value.data.optionInfoList
            } else if (value is NetworkResult.BooleanResult) {
                viewModel.loadingState.value = value.data
            } else if (value is NetworkResult.Error) {
                value.popup?.let {
                    viewModel.popupMessages.value = Event(it)
                } ?: run {
                    viewModel.errorMessages.value = Event(value.message)
                }
            }
        }
    }

    /**
     * Only success differs from the other collectors, emitting the modify popup instead of a data
     * payload.
     */
    private class ModifyCollector(
        private val viewModel: PuzzleTariffViewModel,
        private val scope: CoroutineScope
    ) :
        FlowCollector<NetworkResult<ModifyPuzzleTariffResponseDto>> {
        override suspend fun emit(value: NetworkResult<ModifyPuzzleTariffResponseDto>) {
            if (value is NetworkResult.Success) {
                viewModel.modifyPopup.value = Event(value.data.popupContent)
            } else if (value is NetworkResult.BooleanResult) {
                viewModel.loadingState.value = value.data
            } else if (value is NetworkResult.Error) {
                value.popup?.let {
                    viewModel.popupMessages.value = Event(it)
                } ?: run {
                    viewModel.errorMessages.value = Event(value.message)
                }
            }
        }
    }
}
