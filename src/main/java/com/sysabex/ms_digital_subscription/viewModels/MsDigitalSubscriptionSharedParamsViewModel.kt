/*
 * Holds the values that the digital subscription screens share: phone number, address, delivery,
 * activation and SIM choices, and order data, kept as plain mutable fields. It also runs the
 * identity upload. sendIdentityInformation saves the document images, builds a salted validation
 * code and reports loading, error and response through three LiveData streams. A StateFlow holds
 * one package filter state per package tab, keyed by the tab's enum name, and updateTabUiState and
 * getUiStateForPackageType read and replace it.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.saveAsJpgFile
import com.ralvetro.core.util.HashUtil
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationMethodDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderConfirmationDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsAddressArg
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.models.RegulaResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MsDigitalSubscriptionSharedParamsViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) :MsDigitalSubscriptionBaseViewModel(){
    /**
     * Starts empty, not null, so callers must check for blank rather than null before using it.
     */
    var msisdn: String = ""

    var selectedMsisdn: String? = null
    var defaultAddress: MsAddressArg? = null

    var address: MsAddressArg? = null
    var addressChanged = false
    var subscriptionType: SubscriptionType = SubscriptionType.NEW_LINE
    var navigationSource = MsDSSourceScreenEnum.NORMAL_FLOW
    var deliveryType = DeliveryType.EMPTY
    var msPromoCodeArg: MsPromoCodeArg? = null
    var documentReadingMode: ReadingMode = ReadingMode.NFC
    var msActivationType: MsActivationType? = null
    var isCancelEdevletHeader: Boolean? = false
    var forFinalScreenOtherActivationDeliveryType: DeliveryType = DeliveryType.EMPTY
    var regulaTemplate: ByteArray? = null
    var simCardTypeName: String? = null
    var numberActivationTypeName: String? = null
    var getActivationMethodNfcFail = false
    var eSIMFlow = false
    var selectedSimCardType: Int? = null
    /**
     * Set by sendIdentityInformation to the server or failure message just before the error flag
     * is raised, so observers of errorIdentityInformationLiveData can read it when they react.
     */
    var identityScreenErrorDesc = ""
    var isNotAvailableForMnt: Boolean? = false
    var deliveryCompanyInfo: String? = null
    var prepaidNewLineOrderId: String? = null
    var msNfcInformationType: MsNfcInformationType? = null
    var orderConfirmationDto: DigitalSubscriptionOrderConfirmationDto? = null
    var orderStatusDto: DigitalSubscriptionOrderStatusDto? = null
    var digitalSubscriptionActivationMethodDto: DigitalSubscriptionActivationMethodDto? = null
    var isRecordingStarted = false
    var biometricReadText: String? = null
    /**
     * Created with no value, so observers get nothing until the first sendIdentityInformation call
     * sets it to true.
     */
    private val _showLoadingIdentityInformationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showLoadingIdentityInformationLiveData: LiveData<Boolean>
        get() = _showLoadingIdentityInformationLiveData

    /**
     * Starts as false; it is only ever set to true here, and never reset back to false.
     */
    private val _errorIdentityInformationLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorIdentityInformationLiveData: LiveData<Boolean>
        get() = _errorIdentityInformationLiveData

    private val _successIdentityInformationLiveData: MutableLiveData<DigitalSubscriptionResponseDto?> =
        MutableLiveData()
    val successIdentityInformationLiveData: LiveData<DigitalSubscriptionResponseDto?>
        get() = _successIdentityInformationLiveData


    /**
     * Sets loading on at once, then either clears it and reports an error when an image is
     * missing, or leaves it on until one of the repository callbacks clears it.
     */
    fun sendIdentityInformation(
        salt: String,
        activationType: Int?,
        regulaResult: RegulaResult
    ) {
        val result = regulaResult.mutableCopy()
        _showLoadingIdentityInformationLiveData.value = true
        // Kimlik On- Arka yüz fotoğraflarının alınması
        val frontAndBackIdentityImage =
            result.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back")

        // If either image is missing (null result or failed save), the request below is never sent;
        // the loading flag is then cleared and the error reported after it.
        val documentFaceImage =
            result.imagePortrait?.saveAsJpgFile("image_portrait")

        var validationCode: String? = null
        // If the identity type, TCKN or activation type is null, validationCode stays null and the
        // request is still sent with a null code. For example, name "A", TCKN "123" and type 2
        // give "A1232", which is then salted.
        ifNotNull(result.identityType, result.tckn, activationType) {
                identityTypeResult, tcknResult, activationTypeResult ->
            val validationCodeData =
                identityTypeResult.name + tcknResult + activationTypeResult

            validationCode = HashUtil.saltedHash(validationCodeData, salt)
        }

        ifNotNull(frontAndBackIdentityImage, documentFaceImage){
                frontAndBackIdentityImageResult, documentFaceImageResult ->
            digitalSubscriptionRepository.getDigitalSubscriptionIdentityInformation({

                // Loading is cleared before the error check so the error and response are never
                // shown while the spinner is still up.
                _showLoadingIdentityInformationLiveData.value = false
                // Any response not marked as successful may carry an error message
                it.digitalSubscriptionInformation?.let { information ->
                    if (information.success != true) {
                        information.errorMsg?.let { errorResponse ->
                            if (errorResponse.isNotBlank()) {
                                identityScreenErrorDesc = errorResponse
                                _errorIdentityInformationLiveData.value = true
                            }
                        }
                    }
                }

                // Posted for every response, successful or not, after any error flag, so observers
                // of this stream must check the success field themselves.
                _successIdentityInformationLiveData.value = it
            }, { errorMessage ->
                _showLoadingIdentityInformationLiveData.value = false
                identityScreenErrorDesc = errorMessage
                _errorIdentityInformationLiveData.value = true
            }, result.tckn,
                frontAndBackIdentityImageResult,
                result.identityType,
                documentFaceImageResult,
                validationCode,
                activationType)?.also {
                // Runs only when the repository call returns a non-null value; a null return is
                // not registered.
                untilCleared(it)
            }
        }
        if (frontAndBackIdentityImage == null || documentFaceImage == null) {
            _showLoadingIdentityInformationLiveData.value = false
            _errorIdentityInformationLiveData.value = true
        }


    }

    /**
     * Copies the current map and assigns a new instance. The StateFlow then emits, unless the new
     * map equals the old one, for example when newState equals the stored state.
     */
    fun updateTabUiState(packageType: DSPackageTabType, newState: DSPackageFilterUiState) {
        val currentStates = tabUiStates.value.toMutableMap()
        currentStates[packageType.name] = newState
        _tabUiStates.value = currentStates
    }

    /**
     * Returns the stored state for the tab. If none is stored, it creates a default one and writes
     * it into the flow, so later calls return that same instance.
     */
    fun getUiStateForPackageType(packageType: DSPackageTabType): DSPackageFilterUiState {
        val currentStates = _tabUiStates.value
        return currentStates[packageType.name] ?: run {
            val newState = DSPackageFilterUiState()
            _tabUiStates.value = currentStates.toMutableMap().apply {
                put(packageType.name, newState)
            }
            newState
        }
    }

    /**
     * Every tab starts with a default filter state, so lookups by a tab's name find an entry from
     * construction on. The keys are enum names, not enum values.
     */
    private val _tabUiStates = MutableStateFlow<Map<String, DSPackageFilterUiState>>(
        DSPackageTabType.entries.associate { it.name to DSPackageFilterUiState() }
    )

    /**
     * The read-only view that updateTabUiState reads the current map from; writes always go
     * through _tabUiStates.
     */
    private val tabUiStates: StateFlow<Map<String, DSPackageFilterUiState>> = _tabUiStates.asStateFlow()

    companion object
}
