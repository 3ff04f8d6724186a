/*
 * Drives the contact-information step of a digital subscription. It loads city, county and
 * district lists for address pickers, the subscription preferences and street suggestions, and it
 * sends address validation and the combined address-and-preferences save. Lookups use callback
 * repository calls that show the base-class loading dialog and hide it in the success callback.
 * Validation, save and suggestions instead collect a flow in viewModelScope and map each
 * ResponseState onto private LiveData. Validation and save write to the same loading, response and
 * error LiveData, so observers receive results from both calls alike.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPreferencesInformationDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveAddressAndPreferencesRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.AddressArg
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Gets the repository by injection; showLoadingDialog, hideLoadingDialog, showErrorDialog and
 * untilCleared come from DigitalSubscriptionBaseViewModel.
 */
class DigitalSubscriptionContactInformationViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Picked ids are held here for the screen, null until a choice is made; no method in this
     * class reads or writes them.
     */
    var selectedCity: Int? = null
    var selectedCounty: Int? = null
    var selectedDistrict: Int? = null
    /**
     * Starts at the value of Step.STEP_FOUR and stays mutable for callers.
     */
    var step = Step.STEP_FOUR.value

    /**
     * Public mutable holders that observers read; the lookup callbacks below overwrite the list
     * holders on each successful reply.
     */
    val headerInfo = MutableLiveData<HeaderInfo>()
    val cityList = MutableLiveData<CityListResponseDto>()
    val countyList = MutableLiveData<CountyListResponseDto>()
    val districtList = MutableLiveData<DistrictListResponseDto>()
    val preferencesListInfo = MutableLiveData<DigitalSubscriptionShowPreferencesInformationDto>()

    /**
     * Only the flow-based calls drive this flag; the callback lookups use the base-class dialog
     * instead.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

    private val _digitalSubscriptionResponseDto = MutableLiveData<DigitalSubscriptionResponseDto>()
    val digitalSubscriptionResponseDto: LiveData<DigitalSubscriptionResponseDto> get() = _digitalSubscriptionResponseDto

    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String> get() = _digitalSubscriptionError

    private val _addressSuggestionList = MutableLiveData<DigitalSubscriptionAddressSuggestionResponseDto>()
    val addressSuggestionList: LiveData<DigitalSubscriptionAddressSuggestionResponseDto> get() = _addressSuggestionList


    /**
     * Preferences *
     */

    fun getDigitalSubscriptionPreferencesList() {
        // The dialog is hidden only inside the success callback; the failure path goes straight to
        // showErrorDialog.
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionShowPreferences({
            hideLoadingDialog()
            // A null information object or a null success flag counts as failure, but the dialog
            // appears only when an error message exists, and execution still falls through to the
            // fill step.
            if (it.digitalSubscriptionInformation?.success != true) {
                it.digitalSubscriptionInformation?.errorMsg?.let { error -> showErrorDialog(error) }
            }
            // Only fill the preferences once; keep the list already shown
            if (preferencesListInfo.value?.subscriptionPreferencesList.isNullOrEmpty()) {
                it.digitalSubscriptionShowPreferencesInformationDto?.let { information ->
                    preferencesListInfo.value = information
                }
            }
        }, ::showErrorDialog)?.let { untilCleared(it) }
    }

    fun getDigitalSubscriptionCityList() {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionCityList({
            hideLoadingDialog()
            cityList.value = it
        }, ::showErrorDialog)?.let { untilCleared(it) }
    }

    /**
     * The city id goes in as a String after the two callbacks, so counties are fetched per chosen
     * city.
     */
    fun getDigitalSubscriptionCountyList(cityId: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionCountyList({
            hideLoadingDialog()
            countyList.value = it
        }, ::showErrorDialog, cityId)?.let { untilCleared(it) }
    }

    /**
     * Same pattern as the county lookup, keyed by the chosen county id.
     */
    fun getDigitalSubscriptionDistrictList(countyId: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionDistrictList({
            hideLoadingDialog()
            districtList.value = it
        }, ::showErrorDialog, countyId)?.let { untilCleared(it) }
    }

    fun saveDigitalSubscriptionAddressAndPreferences(
        subscriptionType: SubscriptionType,
        addressArg: AddressArg,
        source: DSSourceScreenEnum,
        subscriptionPreferencesList: List<SubscriptionPreferenceDto>
    ) {

        // Collection runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionSaveAddressAndPreferences(
                DigitalSubscriptionSaveAddressAndPreferencesRequestDto(
                    addressSelection = DigitalSubscriptionAddressSelectionDto(
                        cityId = addressArg.cityDto.cityId,
                        countyId = addressArg.countyDto.countyId,
                        districtId = addressArg.districtDto.districtId,
                        streetName = addressArg.streetName,
                        buildingNo = addressArg.buildingNo,
                        flatNo = addressArg.flatNo,
                        email = addressArg.email
                    ),
                    subscriptionPreferencesList = subscriptionPreferencesList
                )
            ).collect {
                // Loading passes its own flag through so the same state can both show and hide the
                // indicator; any other state is ignored.
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _digitalSubscriptionResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = it.errorMessage
                    }
                    else -> {}
                }
            }
        }
    }

    /** Street suggestions for the typed text; only a successful answer replaces the list. */
    fun getAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto) {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionAddressSuggestion(requestDto).collect {
                // Loading and error states are dropped, so a failed request leaves the previous
                // suggestions visible.
                if (it is ResponseState.Success) _addressSuggestionList.value = it.data
            }
        }
    }

    /**
     * Reports through the same LiveData as the save, so a validation reply lands in
     * digitalSubscriptionResponseDto too.
     */
    fun dSValidateAddress(addressArg: AddressArg,deliveryType: DeliveryType?) {
        viewModelScope.launch {
            // Arguments are positional: city, county and district ids, then street, building and
            // flat, then the nullable delivery type as given.
            digitalSubscriptionRepository.digitalSubscriptionValidateAddress(
                addressArg.cityDto.cityId,
                addressArg.countyDto.countyId,
                addressArg.districtDto.districtId,
                addressArg.streetName,
                addressArg.buildingNo,
                addressArg.flatNo,
                deliveryType
            ).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _digitalSubscriptionResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = it.errorMessage
                    }
                    else -> {}
                }
            }
        }
    }

}
