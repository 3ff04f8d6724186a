/*
 * Loads the configuration for every screen of the digital subscription flow in one repository call
 * when the view model is built, and exposes it both as LiveData and as plain nullable fields. The
 * success callback stores the response in _allScreensResponse. The mediator allScreensResponse
 * forwards that response and, in the same step, copies each screen section into the matching
 * field. introInfo, packageListInfo and digitalSubscriptionQueryCommunicationNumber are mapped
 * from the mediator, and observing any of them keeps the mediator active. The loading dialog, the
 * error dialog and the lifetime of the request go through members of
 * DigitalSubscriptionBaseViewModel.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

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
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowActivationInfoNonNfc
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowPackageList
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSignatureDTO
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeAndPukScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeScanScreen
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeValidationInfo
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimCardTypeSelectPage
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionTypeSelect
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionVersionControl
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionSimCardReadyActivationMethodDetails
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.regula.models.RegulaResult

import javax.inject.Inject

/**
 * The repository is the only constructor dependency. The init block starts the request at once, so
 * showLoadingDialog is called as soon as an instance is created.
 */
class DigitalSubscriptionViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    // region defines
    private val _allScreensResponse = MutableLiveData<DigitalSubscriptionResponseDto>()
    /**
     * Its only source is _allScreensResponse. MediatorLiveData runs a source's callback only while
     * it has an active observer, which here comes from the three map results below. Until one of
     * them is observed, a loaded response does not reach the fields in the Screen Data region, and
     * they stay null.
     */
    private val allScreensResponse = MediatorLiveData<DigitalSubscriptionResponseDto>()
    //endregion

    //region Screen Data
    var typeSelectInfo: DigitalSubscriptionTypeSelect? = null
    /**
     * This class assigns these fields, and typeSelectInfo above, only inside the addSource
     * callback in init. Each field takes one section of the response and holds null when that
     * section is absent.
     */
    var communicationNumberInfo: DigitalSubscriptionCommunicationNumber? = null
    var mntInfo: DigitalSubscriptionMnt? = null
    var newLineInfo: DigitalSubscriptionNewLine? = null
    var addressSelectInfo: DigitalSubscriptionAddressSelect? = null
    var preferencesScreenInfo: DigitalSubscriptionPreferences? = null
    var identityScreenInfo: DigitalSubscriptionIdentityInformation? = null
    var lineUserIdentityInfo: DigitalSubscriptionLineUserIdentityInformation? = null
    var biometricPermScreenInfo: DigitalSubscriptionBiometricPermission? = null
    var edevletBiometricPermission: DigitalSubscriptionBiometricPermission? = null
    var biometricConfirmationInfo: DigitalSubscriptionBiometricConfirmationMessages? = null
    var otpScreenInfo: DigitalSubscriptionOtpValidation? = null
    var closePopupInfo: DigitalSubscriptionCloseConfirmation? = null
    var versionPopupInfo: DigitalSubscriptionVersionControl? = null
    var packageAgreementInfo: DigitalSubscriptionPackageAgreement? = null
    var neuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? = null
    var neuroSdkMessages: DigitalSubscriptionNeuroSdkMessages? = null
    var neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? = null
    var digitalSubscriptionNeuroThreshold: DigitalSubscriptionNeuroThreshold? = null
    var nfcMessages: DigitalSubscriptionNfcMessages? = null
    /**
     * This field is assigned only when the response carries
     * digitalSubscriptionScreensToContinueDto. Its setter clears validatedPromoCode before storing
     * the value, so a promo code validated earlier does not survive a new non-NFC section. The
     * clearing uses setValue, so any assignment must happen on the main thread, which is where the
     * mediator callback runs.
     */
    var nonNfcInformation: DigitalSubscriptionNonNfcInformation? = null
        set(value) {
            validatedPromoCode.value = null
            field = value
        }
    var digitalSubscriptionActivationOptions: DigitalSubscriptionActivationOptions? = null
    var digitalSubscriptionPromotionCode: DigitalSubscriptionPromoCode? = null
    var orderQueryScreenInfo: DigitalSubscriptionStatusQuery? = null
    private var statusSearchScreenInfo: DigitalSubscriptionActivation? = null
    var simBarcodeScanScreen: DigitalSubscriptionSimBarcodeScanScreen? = null
    var simBarcodeValidationInfo: DigitalSubscriptionSimBarcodeValidationInfo? = null
    var digitalSubscriptionAgreement: DigitalSubscriptionAgreement? = null
    var digitalSubscriptionMNTAgreement: DigitalSubscriptionMNTAgreement? = null
    var digitalSubscriptionSignature: DigitalSubscriptionSignatureDTO? = null

    private var showActivationScreenInfo: DigitalSubscriptionShowActivationInfo? = null

    var digitalSubscriptionOtherActivationMethods: DigitalSubscriptionOtherActivationMethods? = null
    private var digitalSubscriptionShowActivationInfoNonNfc: DigitalSubscriptionShowActivationInfoNonNfc? = null
    private var digitalSubscriptionNonNfcInformation: DigitalSubscriptionNonNfcInformation? = null
    var simCardReadyActivationMethodDetails: DigitalSubscriptionSimCardReadyActivationMethodDetails? = null
    var digitalSubscriptionSimCardTypeSelect: DigitalSubscriptionSimCardTypeSelectPage? = null
    var digitalSubscriptionSimBarcodeAndPukScreen: DigitalSubscriptionSimBarcodeAndPukScreen? = null


    // endregion

    val regulaResult = MutableLiveData<RegulaResult>()
    /**
     * Each map result observes the mediator only while it is observed itself. It yields null when
     * the response or its screens section is null. For example, a screens section without an intro
     * delivers null to observers of introInfo.
     */
    val introInfo: LiveData<DigitalSubscriptionIntro?> = allScreensResponse.map {
        return@map  it?.digitalSubscriptionScreensDto?.digitalSubscriptionIntro
    }
    /**
     * The nonNfcInformation setter resets this to null. Although it is declared after that setter,
     * it is already initialised before the setter can run, because the setter is first reached
     * from the mediator callback, which cannot fire during construction.
     */
    val validatedPromoCode = MutableLiveData<String>()

    var inActivatedPromoCode : String? = null

    /**
     * private set means only this class can swap the mapped LiveData. Observers attached to the
     * old instance would not follow a replacement.
     */
    var packageListInfo: LiveData<DigitalSubscriptionShowPackageList?> = allScreensResponse.map {
        return@map  it?.digitalSubscriptionScreensDto?.digitalSubscriptionShowPackageList
    }
        private set

    /**
     * This follows the same mapping rule as introInfo. Its value is null until a response with
     * this screen section has passed through an active mediator.
     */
    val digitalSubscriptionQueryCommunicationNumber: LiveData<DigitalSubscriptionQueryCommunicationNumber?> = allScreensResponse.map {
        return@map  it?.digitalSubscriptionScreensDto?.digitalSubscriptionQueryCommunicationNumber
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. allScreensResponse
     * and the mapped LiveData therefore already exist here, and the source is attached before the
     * request is started.
     */
    init {
        allScreensResponse.addSource(_allScreensResponse) { dto ->
            allScreensResponse.postValue(dto)
            // When the screens section is null, the fields keep the values from any earlier
            // response. When it is present, every field below is overwritten, with null for any
            // subsection the response lacks.
            dto.digitalSubscriptionScreensDto?.apply {
                typeSelectInfo = digitalSubscriptionTypeSelect
                communicationNumberInfo = digitalSubscriptionCommunicationNumber
                mntInfo = digitalSubscriptionMnt
                newLineInfo = digitalSubscriptionNewLine
                addressSelectInfo = digitalSubscriptionAddressSelect
                preferencesScreenInfo = digitalSubscriptionPreferences
                identityScreenInfo = digitalSubscriptionIdentityInformation
                lineUserIdentityInfo = digitalSubscriptionLineUserIdentityInformation
                biometricPermScreenInfo = digitalSubscriptionBiometricPermission
                edevletBiometricPermission = digitalSubscriptionEdevletBiometricPermission
                biometricConfirmationInfo = digitalSubscriptionBiometricConfirmationMessages
                otpScreenInfo = digitalSubscriptionOtpValidation
                closePopupInfo = digitalSubscriptionCloseConfirmation
                versionPopupInfo = digitalSubscriptionVersionControl
                packageAgreementInfo = digitalSubscriptionPackageAgreement
                neuroSdkCommandMessages = digitalSubscriptionNeuroSdkCommandMessages
                neuroSdkMessages = digitalSubscriptionNeuroSdkMessages
                neuroSdkWarningMessages = digitalSubscriptionNeuroSdkWarningMessages
                // Inside apply, an unqualified name resolves to the receiver's member first. Where
                // the section has a member with the same name as the view model's field,
                // this@DigitalSubscriptionViewModel is needed to write the view model's field.
                this@DigitalSubscriptionViewModel.digitalSubscriptionNeuroThreshold = digitalSubscriptionNeuroThreshold
                nfcMessages = digitalSubscriptionNfcMessages
                this@DigitalSubscriptionViewModel.digitalSubscriptionActivationOptions = digitalSubscriptionActivationOptions
                this@DigitalSubscriptionViewModel.digitalSubscriptionPromotionCode = digitalSubscriptionPromotionCode
                orderQueryScreenInfo = digitalSubscriptionStatusQuery
                statusSearchScreenInfo = digitalSubscriptionActivation
                simBarcodeScanScreen = digitalSubscriptionSimBarcodeScanScreen
                simBarcodeValidationInfo = digitalSubscriptionSimBarcodeValidationInfo
                this@DigitalSubscriptionViewModel.digitalSubscriptionAgreement = digitalSubscriptionAgreement
                this@DigitalSubscriptionViewModel.digitalSubscriptionMNTAgreement = digitalSubscriptionMNTAgreement
                this@DigitalSubscriptionViewModel.digitalSubscriptionSignature = digitalSubscriptionSignature
                showActivationScreenInfo = digitalSubscriptionShowActivationInfo
                this@DigitalSubscriptionViewModel.digitalSubscriptionSimBarcodeAndPukScreen = digitalSubscriptionSimBarcodeAndPukScreen
                this@DigitalSubscriptionViewModel.digitalSubscriptionSimCardTypeSelect = digitalSubscriptionSimCardTypeSelect
                this@DigitalSubscriptionViewModel.simCardReadyActivationMethodDetails = simCardReadyActivationMethodDetails
            }
            // This section is handled independently of the screens section. A response may fill
            // either one, both or neither.
            dto.digitalSubscriptionScreensToContinueDto?.apply {
                // The public field, through its promo-code-clearing setter, and the private copy
                // on the next line both receive the same value.
                nonNfcInformation =digitalSubscriptionNonNfcInformation
                this@DigitalSubscriptionViewModel.digitalSubscriptionNonNfcInformation = digitalSubscriptionNonNfcInformation
                this@DigitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods = digitalSubscriptionOtherActivationMethods
                this@DigitalSubscriptionViewModel.digitalSubscriptionShowActivationInfoNonNfc = digitalSubscriptionShowActivationInfoNonNfc

            }
        }
        // The request is started last, after the source is attached, so a response written to
        // _allScreensResponse has a path to the fields.
        getDigitalSubscriptionAllScreenInfo()
    }

    /**
     * Shows the loading dialog, then gives the repository a success callback and a failure
     * callback. Each callback hides the dialog before doing anything else.
     */
    private fun getDigitalSubscriptionAllScreenInfo() {
        showLoadingDialog()
        digitalSubscriptionRepository
            .getDigitalSubscriptionAllScreenInfo({
                hideLoadingDialog()
                // `!= true` treats a missing information block or a null success flag the same as
                // false. For example, if success is null and errorMsg is present, the error dialog
                // is shown; if errorMsg is also null, nothing is shown.
                if (it.digitalSubscriptionInformation?.success != true) {
                    it.digitalSubscriptionInformation?.errorMsg?.let { errorMsg -> showErrorDialog(errorMsg) }
                }
                // The response is published even when success is not true, so any screen sections
                // it holds still fill the fields. This uses setValue, which LiveData accepts only
                // on the main thread, so the repository must deliver this callback there.
                _allScreensResponse.value = it
            }, {
                // On failure nothing is published, so the mapped LiveData and the fields keep
                // their previous values, which are null on the first load.
                hideLoadingDialog()
                showErrorDialog(it)
            })?.let {
                // The repository call returns a nullable handle. A non-null handle is passed to
                // untilCleared from the base class; when the handle is null, nothing is
                // registered.
                untilCleared(it)
            }
    }
}
