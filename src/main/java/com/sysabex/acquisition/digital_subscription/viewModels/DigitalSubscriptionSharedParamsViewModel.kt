/*
 * Holds the state that the digital subscription screens share, uploads identity document images,
 * and keeps a filter state for each package tab. sendIdentityInformation saves the document images
 * as JPG files, builds a salted validation code and calls the repository. The repository callbacks
 * report loading, error and response through three LiveData streams. Tab filter states live in a
 * StateFlow map keyed by tab name, and each change replaces the whole map so that collectors
 * receive a new value.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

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
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.model.ActivationType
import com.sysabex.acquisition.digital_subscription.model.AddressArg
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterUiState
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.models.RegulaResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Most public vars are plain properties with no observers, so screens read and write them
 * directly, and a change is seen only by code that reads the property afterwards.
 */
class DigitalSubscriptionSharedParamsViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    var activationType: ActivationType? = null
    var address: AddressArg? = null
    var addressChanged = false
    var biometricReadText: String? = null
    var defaultAddress: AddressArg? = null
    var deliveryCompanyInfo: String? = null
    var digitalSubscriptionActivationMethodDto: DigitalSubscriptionActivationMethodDto? = null
    var eSIMFlow = false
    var getActivationMethodNfcFail = false
    var isRecordingStarted = false
    var nfcInformationType: NfcInformationType? = null
    var numberActivationTypeName: String? = null
    var orderConfirmationDto: DigitalSubscriptionOrderConfirmationDto? = null
    var orderStatusDto: DigitalSubscriptionOrderStatusDto? = null
    var prepaidNewLineOrderId: String? = null
    var promoCodeArg: PromoCodeArg? = null
    var regulaTemplate: ByteArray? = null
    var selectedMsisdn: String? = null
    var selectedSimCardType: Int? = null
    var simCardTypeName: String? = null
    var msisdn: String = ""
    var subscriptionType = SubscriptionType.NEW_LINE
    var navigationSource = DSSourceScreenEnum.NORMAL_FLOW
    var deliveryType = DeliveryType.EMPTY
    var documentReadingMode = ReadingMode.NFC
    var isCancelEdevletHeader: Boolean? = false
    var forFinalScreenOtherActivationDeliveryType = DeliveryType.EMPTY
    var identityScreenErrorDesc = ""
    var isNotAvailableForMnt: Boolean? = false
    private val _showLoadingIdentityInformationLiveData = MutableLiveData<Boolean>()
    val showLoadingIdentityInformationLiveData: LiveData<Boolean>
        get() = _showLoadingIdentityInformationLiveData
    /**
     * The error stream starts at false, so observers get a value at once; the loading and response
     * streams have no value until a request runs.
     */
    private val _errorIdentityInformationLiveData = MutableLiveData(false)
    val errorIdentityInformationLiveData: LiveData<Boolean>
        get() = _errorIdentityInformationLiveData
    private val _successIdentityInformationLiveData =
        MutableLiveData<DigitalSubscriptionResponseDto>()
    val successIdentityInformationLiveData: LiveData<DigitalSubscriptionResponseDto>
        get() = _successIdentityInformationLiveData


    /**
     * Gives no return value: loading is set to true first, and the outcome arrives only through
     * the three LiveData streams and identityScreenErrorDesc.
     */
    fun sendIdentityInformation(
        salt: String,
        activationType: Int?,
        regulaResult: RegulaResult
    ) {

        val regulaResultModel = regulaResult.mutableCopy()
        _showLoadingIdentityInformationLiveData.value = true

        // A null image gives a null file through the safe call, and the check after the request
        // block turns that into an error.
        val frontFaceFile = regulaResultModel.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back")
        val documentFaceFile = regulaResultModel.imagePortrait?.saveAsJpgFile("image_portrait")
        // Stays null unless identityType, tckn and activationType are all non-null; in that case
        // it is the salted hash of the type name, the tckn and the activation type joined in that
        // order, so an activationType of 2 makes the hashed text end in "2".
        var validationCode: String? = null

        ifNotNull(
            regulaResultModel.identityType,
            regulaResultModel.tckn,
            activationType
        ) { identityType, tckn, eDevletScopeId ->

            validationCode = HashUtil
                .saltedHash(identityType.name + tckn + eDevletScopeId, salt)

        }

        // The request is sent only when both files exist; a non-null value returned by the call is
        // passed to untilCleared.
        ifNotNull(
            frontFaceFile,
            documentFaceFile
        ) { frontFaceFile, documentFaceFile ->

            digitalSubscriptionRepository.getDigitalSubscriptionIdentityInformation(
                { response ->
                    _showLoadingIdentityInformationLiveData.value = false
                    // A success flag that is false or null produces the error message, and a
                    // missing digitalSubscriptionInformation produces no error at all.
                    val errorMsg = if (response.digitalSubscriptionInformation?.success != true) {
                        response.digitalSubscriptionInformation?.errorMsg
                    } else null
                    errorMsg?.let {
                        identityScreenErrorDesc = it
                        _errorIdentityInformationLiveData.value = true
                    }
                    // The response is published even when an error message was reported
                    _successIdentityInformationLiveData.value = response
                },
                { errorMsg ->
                    _showLoadingIdentityInformationLiveData.value = false

                    // On a failed call the response stream is not updated, so observers of success
                    // see nothing new.
                    identityScreenErrorDesc = errorMsg
                    _errorIdentityInformationLiveData.value = true
                },
                regulaResultModel.tckn,
                frontFaceFile,
                regulaResultModel.identityType,
                documentFaceFile,
                validationCode,
                activationType

            )?.let { untilCleared(it) }

        }
        // This branch sets no error description, so identityScreenErrorDesc keeps whatever value
        // it had before.
        if (frontFaceFile == null || documentFaceFile == null) {
            _showLoadingIdentityInformationLiveData.value = false
            _errorIdentityInformationLiveData.value = true
        }
    }


    /**
     * Starts with one default state for each DSPackageTabType entry, keyed by its name.
     */
    private val _tabUiStates =
        MutableStateFlow(DSPackageTabType.entries.associate { it.name to DSPackageFilterUiState() })
    val tabUiStates = _tabUiStates.asStateFlow()

    /**
     * Puts the new state into a copy of the map and assigns the copy, because changing the current
     * map in place would not make the StateFlow emit; a copy equal to the old map causes no
     * emission.
     */
    fun updateTabUiState(packageType: DSPackageTabType, newState: DSPackageFilterUiState) {
        val currentMap = _tabUiStates.value.toMutableMap()
        currentMap[packageType.name] = newState
        _tabUiStates.value = currentMap
    }

    /**
     * Returns the stored state; if the key is missing, it creates a default state, stores it in a
     * copied map and returns it.
     */
    fun getUiStateForPackageType(packageType: DSPackageTabType): DSPackageFilterUiState {
        val currentMap = _tabUiStates.value
        return currentMap[packageType.name] ?: DSPackageFilterUiState().also { newState ->
            _tabUiStates.value = currentMap.toMutableMap().apply { this[packageType.name] = newState }
        }
    }

    companion object
}
