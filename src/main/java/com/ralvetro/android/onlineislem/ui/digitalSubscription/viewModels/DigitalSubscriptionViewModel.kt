/*
 * Loads the digital subscription content once, when the view model is built, and exposes it to the
 * screens. fetchInformation asks the repository for the data and stores the response in
 * responseData. MediatorLiveData mirrors responseData, and its source callback copies every screen
 * section into the public nullable vars. intro, showPackageList and queryCommunicationNumber are
 * mapped from the mediator. A MediatorLiveData only observes its sources while it has active
 * observers, so the vars stay null until something observes one of the mapped LiveData or the
 * mediator itself.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import repository.DigitalSubscriptionRepository

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationOptions
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAddressSelect
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionAgreement
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricConfirmationMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBiometricPermission
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCloseConfirmation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionCommunicationNumber
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIdentityInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionLineUserIdentityInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionMNTAgreement
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionMnt
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkCommandMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroThreshold
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLine
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNfcMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNonNfcInformation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtherActivationMethods
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtpValidation
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPackageAgreement
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPreferences
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfoNonNfc
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSignatureDTO
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeScanScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeValidationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionTypeSelect
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionVersionControl
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto

import state.MessageState

import javax.inject.Inject

/**
 * The repository is constructor-injected. showLoading, hideLoading, showErrorDialog and
 * addDisposable are inherited from BaseDigitalSubscriptionViewModel.
 */
class DigitalSubscriptionViewModel @Inject constructor(
    private val repository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    /**
     * Holds the raw response exactly as fetchInformation receives it, including failed responses
     * that carry an error message.
     */
    private val responseData = MutableLiveData<DigitalSubscriptionResponseDto>()
    /**
     * Re-emits responseData through postValue. Observers of the mapped LiveData therefore get each
     * response on a later main-thread pass, not inside the setValue call.
     */
    private val mediatorResponseData =
        MediatorLiveData<DigitalSubscriptionResponseDto>()

    /**
     * Each section var is written only by the mediator source callback in init. A response whose
     * digitalSubscriptionScreensDto is null leaves all of these unchanged. A present DTO with a
     * null section overwrites that var with null.
     */
    var packageAgreement: DigitalSubscriptionPackageAgreement? = null
    var neuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? =
        null
    var neuroSdkMessages: DigitalSubscriptionNeuroSdkMessages? = null
    var neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? =
        null
    var neuroThreshold: DigitalSubscriptionNeuroThreshold? = null
    var nfcMessages: DigitalSubscriptionNfcMessages? = null
    var activationOptions: DigitalSubscriptionActivationOptions? = null
    var statusQuery: DigitalSubscriptionStatusQuery? = null
    var activation: DigitalSubscriptionActivation? = null
    var simBarcodeScanScreen: DigitalSubscriptionSimBarcodeScanScreen? =
        null
    var simBarcodeValidationInfo: DigitalSubscriptionSimBarcodeValidationInfo? =
        null
    var agreement: DigitalSubscriptionAgreement? = null
    var mntAgreement: DigitalSubscriptionMNTAgreement? = null
    var signature: DigitalSubscriptionSignatureDTO? = null
    var showActivationInfo: DigitalSubscriptionShowActivationInfo? = null
    var nonNfcInformation: DigitalSubscriptionNonNfcInformation? = null
    var otherActivationMethods: DigitalSubscriptionOtherActivationMethods? =
        null
    var showActivationInfoNonNfc: DigitalSubscriptionShowActivationInfoNonNfc? =
        null
    var simBarcodeAndPukScreen: DigitalSubscriptionSimBarcodeAndPukScreen? =
        null
    /**
     * Gets the same digitalSubscriptionNonNfcInformation value as nonNfcInformation, because both
     * are assigned from one property in the continue DTO block.
     */
    var continueNonNfcInformation: DigitalSubscriptionNonNfcInformation? =
        null

    var typeSelect: DigitalSubscriptionTypeSelect? = null
    var communicationNumber: DigitalSubscriptionCommunicationNumber? = null
    var mnt: DigitalSubscriptionMnt? = null
    var newLine: DigitalSubscriptionNewLine? = null
    var addressSelect: DigitalSubscriptionAddressSelect? = null
    var preferences: DigitalSubscriptionPreferences? = null
    var identityInformation: DigitalSubscriptionIdentityInformation? = null
    var lineUserIdentityInformation: DigitalSubscriptionLineUserIdentityInformation? =
        null

    var biometricPermission: DigitalSubscriptionBiometricPermission? =
        null
    /**
     * Shares its type with biometricPermission but is filled from the separate
     * digitalSubscriptionEdevletBiometricPermission property.
     */
    var edevletBiometricPermission: DigitalSubscriptionBiometricPermission? =
        null
    var biometricConfirmationMessages: DigitalSubscriptionBiometricConfirmationMessages? =
        null
    var otpValidation: DigitalSubscriptionOtpValidation? = null
    var closeConfirmation: DigitalSubscriptionCloseConfirmation? = null
    var versionControl: DigitalSubscriptionVersionControl? = null

    /**
     * Nothing in this class posts to messageState, so any value comes from outside callers.
     */
    val messageState = MutableLiveData<MessageState>()
    /**
     * The safe-call chain emits null when the response or its screens DTO is null, even though the
     * declared element type is non-null.
     */
    val intro: LiveData<DigitalSubscriptionIntro> =
        Transformations.map(mediatorResponseData) {
            return@map it?.digitalSubscriptionScreensDto?.digitalSubscriptionIntro
        }

    val showPackageList: LiveData<DigitalSubscriptionShowPackageList> =
        Transformations.map(mediatorResponseData) {
            return@map it?.digitalSubscriptionScreensDto?.digitalSubscriptionShowPackageList
        }

    val queryCommunicationNumber: LiveData<DigitalSubscriptionQueryCommunicationNumber> =
        Transformations.map(mediatorResponseData) {
            return@map it?.digitalSubscriptionScreensDto?.digitalSubscriptionQueryCommunicationNumber
        }

    /**
     * Shows loading, then requests the data; the success callback hides loading before reporting
     * any error or publishing the response.
     */
    private fun fetchInformation() {
        showLoading()
        repository.loadInformation({
            hideLoading()
            val errorMsg =
                if (it.digitalSubscriptionInformation?.success == true) null else it.digitalSubscriptionInformation?.errorMsg
            errorMsg?.let { err ->
                showErrorDialog(err)
            }
            // The response is published even when an error was shown, so screen sections still
            // reach the vars. LiveData.setValue must run on the main thread, so this line needs
            // the repository to invoke the callback there.
            responseData.value = it
        }, ::showErrorDialog)?.also {
            addDisposable(it)
        }
    }


    /**
     * Runs after all property initializers, so responseData, mediatorResponseData and the mapped
     * LiveData already exist here. The source is attached before fetchInformation, so the response
     * cannot arrive before the mediator is wired.
     */
    init {
        // Called for the latest responseData value when the mediator becomes active, and for each
        // later value while it stays active.
        mediatorResponseData.addSource(responseData) {
            mediatorResponseData.postValue(it)


            // Copies each section of the main screens DTO into its matching var, so screens can
            // read it synchronously without observing.
            it.digitalSubscriptionScreensDto?.apply {
                typeSelect = digitalSubscriptionTypeSelect
                communicationNumber = digitalSubscriptionCommunicationNumber
                mnt = digitalSubscriptionMnt
                newLine = digitalSubscriptionNewLine
                addressSelect = digitalSubscriptionAddressSelect
                preferences = digitalSubscriptionPreferences
                identityInformation = digitalSubscriptionIdentityInformation
                lineUserIdentityInformation =
                    digitalSubscriptionLineUserIdentityInformation
                biometricPermission = digitalSubscriptionBiometricPermission
                edevletBiometricPermission =
                    digitalSubscriptionEdevletBiometricPermission
                biometricConfirmationMessages =
                    digitalSubscriptionBiometricConfirmationMessages
                otpValidation = digitalSubscriptionOtpValidation
                closeConfirmation = digitalSubscriptionCloseConfirmation
                versionControl = digitalSubscriptionVersionControl
                packageAgreement = digitalSubscriptionPackageAgreement
                neuroSdkCommandMessages = digitalSubscriptionNeuroSdkCommandMessages
                neuroSdkMessages = digitalSubscriptionNeuroSdkMessages
                neuroSdkWarningMessages = digitalSubscriptionNeuroSdkWarningMessages
                neuroThreshold = digitalSubscriptionNeuroThreshold
                nfcMessages = digitalSubscriptionNfcMessages
                activationOptions = digitalSubscriptionActivationOptions
                statusQuery = digitalSubscriptionStatusQuery
                activation = digitalSubscriptionActivation
                simBarcodeScanScreen = digitalSubscriptionSimBarcodeScanScreen
                simBarcodeValidationInfo = digitalSubscriptionSimBarcodeValidationInfo
                agreement = digitalSubscriptionAgreement
                mntAgreement = digitalSubscriptionMNTAgreement
                signature = digitalSubscriptionSignature
                showActivationInfo = digitalSubscriptionShowActivationInfo
                simBarcodeAndPukScreen = digitalSubscriptionSimBarcodeAndPukScreen
            }

            // Sections from the continue-flow DTO are copied independently. A null DTO here leaves
            // these four vars at their earlier values.
            it.digitalSubscriptionScreensToContinueDto?.apply {
                continueNonNfcInformation = digitalSubscriptionNonNfcInformation
                nonNfcInformation = digitalSubscriptionNonNfcInformation
                otherActivationMethods = digitalSubscriptionOtherActivationMethods
                showActivationInfoNonNfc = digitalSubscriptionShowActivationInfoNonNfc
            }
        }
        // Starts the single load for this view model instance. Nothing else in this class calls
        // fetchInformation again.
        fetchInformation()
    }
}
