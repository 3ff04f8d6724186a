/*
 * Drives the contact-information step of the digital subscription flow: it loads the preference,
 * city, county and district lists, validates the address and saves the address with the chosen
 * preferences. The list loaders call callback-style repository methods, write the result into
 * public LiveData and hand any returned handle to untilCleared. Save and validate instead collect
 * a ResponseState flow in viewModelScope, so the Loading, Success and Error states land in the
 * private LiveData backing fields. After a successful save, the screen that opened the step and
 * the flow type returned by the server choose between moving forward and going back.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPreferencesInformationDto
import com.ralvetro.data.model.digitalsubscription.FlowType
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
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.models.MsAddressArg
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class MsDigitalSubscriptionContactInformationViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
) : MsDigitalSubscriptionBaseViewModel() {

    var selectedCity: Int? = null
    var selectedCounty: Int? = null
    var selectedDistrict: Int? = null
    /**
     * Starts at STEP_FOUR's value; it is a plain var, so callers can overwrite it.
     */
    var msStep: Int = MsStep.STEP_FOUR.value
    /**
     * These holders are public and mutable, so views can write them too; inside this class only
     * the repository callbacks write them.
     */
    val msHeaderInfo: MutableLiveData<MsHeaderInfo> = MutableLiveData()
    val cityList: MutableLiveData<CityListResponseDto> = MutableLiveData()
    val countyList: MutableLiveData<CountyListResponseDto> = MutableLiveData()
    val districtList: MutableLiveData<DistrictListResponseDto> = MutableLiveData()
    val preferencesListInfo: MutableLiveData<DigitalSubscriptionShowPreferencesInformationDto> =
        MutableLiveData()

    /**
     * A private MutableLiveData with a read-only LiveData getter is the pattern used for every
     * flow-driven output below.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    private val _digitalSubscriptionResponseDto =
        MutableLiveData<DigitalSubscriptionResponseDto>()
    val digitalSubscriptionResponseDto: LiveData<DigitalSubscriptionResponseDto>
        get() = _digitalSubscriptionResponseDto

    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String>
        get() = _digitalSubscriptionError

    private val _addressSuggestionList =
        MutableLiveData<DigitalSubscriptionAddressSuggestionResponseDto>()
    val addressSuggestionList: LiveData<DigitalSubscriptionAddressSuggestionResponseDto>
        get() = _addressSuggestionList

    /**
     * The error dialog and the data assignment are independent. A response can show its error
     * message and still fill preferencesListInfo.
     */
    fun getDigitalSubscriptionPreferencesList() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionShowPreferences({
            hideLoadingDialog()
            // A dialog appears only when success is not true and errorMsg is non-blank. A null
            // success counts as failure, but a blank message is skipped silently.
            it.digitalSubscriptionInformation?.takeUnless { errorInfo -> errorInfo.success == true }
                ?.let { errorInfo -> errorInfo.errorMsg?.takeIf { it.isNotBlank() } }
                ?.also { errorMsg -> showErrorDialog(errorMsg) }

            // The list is stored only while the current list is null or empty. Once a non-empty
            // list has arrived, later calls cannot replace it.
            if (preferencesListInfo.value?.subscriptionPreferencesList.isNullOrEmpty()) {
                it.digitalSubscriptionShowPreferencesInformationDto?.also {
                    preferencesListInfo.value = it
                }
            }
        }, ::showErrorDialog)?.let { untilCleared(it) }
    }

    /**
     * Cities come first because their ids feed getDigitalSubscriptionCountyList, and county ids in
     * turn feed getDigitalSubscriptionDistrictList.
     */
    fun getDigitalSubscriptionCityList() {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionCityList({
            hideLoadingDialog()
            cityList.value = it
        }, ::showErrorDialog)?.let { untilCleared(it) }
    }

    /**
     * cityId is passed as a String and goes as the third argument, after the success and failure
     * callbacks.
     */
    fun getDigitalSubscriptionCountyList(cityId: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionCountyList({
            hideLoadingDialog()
            countyList.value = it
        }, ::showErrorDialog, cityId)?.let { untilCleared(it) }
    }

    fun getDigitalSubscriptionDistrictList(countyId: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionDistrictList({
            hideLoadingDialog()
            districtList.value = it
        }, ::showErrorDialog, countyId)?.let { untilCleared(it) }
    }

    /**
     * The request copies the ids from the city, county and district DTOs in msAddressArg, plus its
     * street, building, flat and email fields, and sends them with the preference list as given.
     */
    fun saveDigitalSubscriptionAddressAndPreferences(
        subscriptionType: SubscriptionType,
        msAddressArg: MsAddressArg,
        source: MsDSSourceScreenEnum,
        subscriptionPreferencesList: List<SubscriptionPreferenceDto>,
    ) {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionSaveAddressAndPreferences(
                requestDto = DigitalSubscriptionSaveAddressAndPreferencesRequestDto(
                    addressSelection = DigitalSubscriptionAddressSelectionDto(
                        cityId = msAddressArg.cityDto.cityId,
                        countyId = msAddressArg.countyDto.countyId,
                        districtId = msAddressArg.districtDto.districtId,
                        streetName = msAddressArg.streetName,
                        buildingNo = msAddressArg.buildingNo,
                        flatNo = msAddressArg.flatNo,
                        email = msAddressArg.email
                    ),
                    subscriptionPreferencesList = subscriptionPreferencesList
                )
            ).collect() {
                // Loading only toggles _showLoadingLiveData, and Error only sets
                // _digitalSubscriptionError. Success alone logs analytics, checks the embedded
                // error info and navigates.
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {

                        // The subscription type is turned into the GA event's first argument
                        // through MsFlowTypeHelper.
                        val subscriptionTypeName =
                            MsFlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType)

                        // The screen name is read from string resources through the application
                        // singleton's context, because this view model holds no Context of its
                        // own.
                        val screenName = HesabimApplication.instance.applicationContext.getString(
                            R.string.gtm_screen_name_digital_subscription_contact_info
                        )

                        // The third argument is always the success result name, since this runs
                        // only in the Success branch.
                        AnalyticsUtil.sendGAEvent(
                            subscriptionTypeName,
                            screenName,
                            MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
                        )

                        // This hides the dialog-style loader as well. The flow's own loading state
                        // is reported separately through _showLoadingLiveData.
                        hideLoadingDialog()
                        // Same check as in the preferences call. A Success state can still carry
                        // success != true and show its errorMsg, but navigation below runs either
                        // way.
                        it.data.digitalSubscriptionInformation?.takeUnless { errorInfo -> errorInfo.success == true }
                            ?.let { errorInfo -> errorInfo.errorMsg?.takeIf { it.isNotBlank() } }
                            ?.also { errorMsg -> showErrorDialog(errorMsg) }
                        // For example, FROM_EDIT calls navigateBack whatever flowType the server
                        // returned. Every source not listed here does nothing in this block.
                        when (source) {
                            MsDSSourceScreenEnum.NORMAL_FLOW -> {
                                // flowType may be null, and navigateTo receives it as is.
                                navigateTo(flowType = it.data.digitalSubscriptionInformation?.flowType)
                            }
                            MsDSSourceScreenEnum.FROM_EDIT, MsDSSourceScreenEnum.FROM_PROGRESS_EDIT -> {
                                navigateBack()
                            }
                            else -> {}
                        }

                        // This runs after the source-based branch, which has already navigated for
                        // NORMAL_FLOW and the edit sources, so navigateTo here covers only other
                        // sources; the GA4 event is sent only for NEW_LINE or MNT, compared by
                        // type name.
                        if (it.data.digitalSubscriptionInformation?.flowType == FlowType.SHOW_SIMCARD_TYPE_LIST) {
                            // Types are compared by their helper names, not by enum identity, so
                            // two types that map to the same name are treated alike.
                            val name =
                                MsFlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType)

                            if (name == MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                    SubscriptionType.NEW_LINE
                                )
                            ) {
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_yt_adres_bilgileri_giris)
                            } else if (name == MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                    SubscriptionType.MNT
                                )
                            ) {
                                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_adres_bilgileri_giris)
                            }
                            // For example, FROM_EDIT with SHOW_SIMCARD_TYPE_LIST still sends the
                            // GA4 event here but skips this second navigation, because it already
                            // went back above.
                            if (source != MsDSSourceScreenEnum.NORMAL_FLOW &&
                                source != MsDSSourceScreenEnum.FROM_EDIT &&
                                source != MsDSSourceScreenEnum.FROM_PROGRESS_EDIT
                            ) {
                                navigateTo(flowType = it.data.digitalSubscriptionInformation?.flowType)
                            }
                        }
                    }
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }

    /**
     * Sends the same address fields as the save request, but without email, and adds deliveryType,
     * which may be null.
     */
    fun dSValidateAddress(
        msAddressArg: MsAddressArg,
        deliveryType: DeliveryType?,
    ) {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionValidateAddress(
                cityId = msAddressArg.cityDto.cityId,
                countyId = msAddressArg.countyDto.countyId,
                districtId = msAddressArg.districtDto.districtId,
                streetName = msAddressArg.streetName,
                buildingNo = msAddressArg.buildingNo,
                flatNo = msAddressArg.flatNo,
                deliveryType = deliveryType
            ).collect() {
                // Validation only publishes its result. Success puts the whole response into
                // _digitalSubscriptionResponseDto, and observers decide what happens next, since
                // this method neither navigates nor shows a dialog.
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        _digitalSubscriptionResponseDto.value = it.data
                    }
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }
}
