/*
 * Declares the remote calls behind the digital subscription screens: subscription type, number
 * search and reservation, OTP, packages, location lists, identity, address, SIM and eSIM
 * activation, biometrics and agreements. Two calling styles are mixed. Callback methods take
 * onSuccess and onFail, pass the failure to onFail as a String, and return an RxJava Disposable
 * that the caller keeps in order to cancel. Suspend methods return a ResponseState instead. Most
 * calls yield the shared DigitalSubscriptionResponseDto. The location lists, address suggestion,
 * SIM preference, service key and agreement files have their own result types.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroServiceKeyResponseDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimCardTypePreferenceResponseDto
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.request.DigitalSubscriptionConfirmActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveAddressAndPreferencesRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveIdentityRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowSimCardTypeListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimCardTypePreferenceRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.network.ResponseState

import io.reactivex.disposables.Disposable

import java.io.File

interface DigitalSubscriptionDataSourceScreensInfoRemote {

    /**
     * Fetches the combined screen information. The result reaches the caller only through
     * onSuccess or onFail, never as a return value.
     */
    fun getDigitalSubscriptionAllScreenInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable

    fun digitalSubscriptionSendSubscriptionType(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        subscriptionType: SubscriptionType
    ): Disposable

    /**
     * Both text filters are nullable, but searchNumberType is required, so a search type is always
     * sent even when neither text is given.
     */
    fun getDigitalSubscriptionSearchNumberList(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        allNumberText: String?,
        last4DigitText: String?,
        searchNumberType: SearchNumberType
    ): Disposable


    /**
     * Identifies the number to reserve only by an integer index, not by the number text itself.
     */
    fun getDigitalSubscriptionReserveNumber(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedIndex: Int
    ): Disposable

    /**
     * Sends an OTP to msisdn. The matching validation call below takes only the code and an
     * OtpType, not the msisdn.
     */
    fun digitalSubscriptionSendOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        msisdn: String,
        otpType: OtpType
    ): Disposable

    fun digitalSubscriptionValidateOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        otpValue: String,
        otpType: OtpType
    ): Disposable

    /**
     * Only selectedPackageId is required. The puzzle info, child-package flag and payment type may
     * each be null.
     */
    fun digitalSubscriptionSavePackage(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedPackageId: String,
        puzzlePackageInfo: String?,
        isChildPackage: Boolean?,
        paymentType: String?
    ): Disposable

    /**
     * The location lists form a chain: counties are requested by cityId and districts by countyId.
     * Each level has its own response DTO rather than the shared one.
     */
    fun getDigitalSubscriptionCityList(
        onSuccess: (CityListResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable

    fun getDigitalSubscriptionCountyList(
        onSuccess: (CountyListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        cityId: String
    ): Disposable

    fun getDigitalSubscriptionDistrictList(
        onSuccess: (DistrictListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        countyId: String
    ): Disposable

    /**
     * Takes a prebuilt request DTO and returns a ResponseState, unlike the callback methods above
     * that take separate arguments.
     */
    suspend fun digitalSubscriptionSaveAddressAndPreferences(requestDto: DigitalSubscriptionSaveAddressAndPreferencesRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * This method and the next two take the same DigitalSubscriptionSaveIdentityRequestDto type
     * and return the same response type. They differ only in the call they make.
     */
    suspend fun digitalSubscriptionSaveIdentity(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun saveYoungBoyIdentityInformation(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun saveChildIdentityInformation(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun confirmActivationMethod(digitalSubscriptionConfirmActivationMethodRequestDto: DigitalSubscriptionConfirmActivationMethodRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * simCardNo and puk1Number may both be null here. The callback variant
     * digitalSubscriptionValidateBarcodeInfo takes a non-null simCardNo and no puk1Number.
     */
    suspend fun dSValidateBarcodeAndPukNumber(
        simCardNo: String?,
        puk1Number: String?,
        activationType: Int
    ): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Sends two identity images as Files, and both must be non-null. Every other argument,
     * including activationType, may be null.
     */
    fun getDigitalSubscriptionIdentityInformation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        tckn: String?,
        identityFrontBackFace: File,
        identityType: IdentityType?,
        documentFace: File,
        validationCode: String?,
        activationType: Int?
    ): Disposable

    fun digitalSubscriptionGetDocumentFace(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable

    /**
     * Returns its own DigitalSubscriptionAddressSuggestionResponseDto rather than the shared
     * response type.
     */
    suspend fun getDigitalSubscriptionAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto): ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>

    /**
     * Both the address selection and the delivery type may be null here.
     * digitalSubscriptionSendOrderConfirmation, by contrast, requires a non-null DeliveryType.
     */
    suspend fun digitalSubscriptionValidateAddress(addressSelection: DigitalSubscriptionAddressSelectionDto?, deliveryType: DeliveryType?): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun getDigitalSubscriptionSuccessPage()
            : ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionShowSimCardTypeList(requestDto: DigitalSubscriptionShowSimCardTypeListRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionGetSimcardReadyActivationMethod(): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Returns DigitalSubscriptionSimCardTypePreferenceResponseDto instead of the shared response
     * DTO, so its result is read differently from the neighbouring calls.
     */
    suspend fun digitalSubscriptionSaveSimCardTypePreference(requestDto: DigitalSubscriptionSimCardTypePreferenceRequestDto): ResponseState<DigitalSubscriptionSimCardTypePreferenceResponseDto>

    suspend fun digitalSubscriptionSaveSimcardReadyActivationMethod(requestDto: DigitalSubscriptionSaveActivationMethodRequestDto): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * nfcPhone is a required Boolean here and also in getDigitalSubscriptionSummaryInfo and
     * getDigitalSubscriptionActivationMethod. The caller must therefore settle that value before
     * calling any of them.
     */
    suspend fun digitalSubscriptionShowActivationInfo(nfcPhone: Boolean): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionRedirectToEdevlet(): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Sends one screen recording. The confirmation call below sends an audio record and a selfie
     * video instead, and all three Files are non-null.
     */
    fun digitalSubscriptionSendBiometricInformation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        screenVideoRecord: File,
    ): Disposable

    fun digitalSubscriptionSendBiometricConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        confirmationAudioRecord: File,
        selfieVideoRecord: File
    ): Disposable

    fun getDigitalSubscriptionSaveBiometricPermission(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        isPermitted: Boolean
    ): Disposable

    /**
     * deliveryType is required. The new delivery address and prepaidSmsActivate may be null.
     */
    fun digitalSubscriptionSendOrderConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        deliveryType: DeliveryType,
        newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?,
        prepaidSmsActivate: Boolean?
    ): Disposable

    /**
     * None of the eSIM calls take arguments, so no order or profile identifier is passed from the
     * client in these signatures.
     */
    suspend fun digitalSubscriptionEsimOrderConfirmation(): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionEsimActivation(): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionContinueEsim(): ResponseState<DigitalSubscriptionResponseDto>

    suspend fun digitalSubscriptionUpdateAfterEsimProfileInstall(): ResponseState<DigitalSubscriptionResponseDto>

    fun digitalSubscriptionShowPreferences(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable

    suspend fun getDigitalSubscriptionSummaryInfo(nfcPhone: Boolean): ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Takes nfcFail as well as nfcPhone. Both are required Booleans with no defaults.
     */
    suspend fun getDigitalSubscriptionActivationMethod(nfcFail:Boolean,nfcPhone: Boolean): ResponseState<DigitalSubscriptionResponseDto>

    fun getDigitalSubscriptionProgressInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable

    /**
     * Takes the order to query as a non-null orderNo string.
     */
    fun digitalSubscriptionGetQueryOrderStatus(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        orderNo: String
    ): Disposable

    /**
     * Unlike dSValidateBarcodeAndPukNumber, this requires a non-null simCardNo and an Int
     * activationType, and it reports through callbacks.
     */
    fun digitalSubscriptionValidateBarcodeInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        simCardNo: String,
        activationType: Int
    ): Disposable

    /**
     * Takes a nullable base64 string and returns its own
     * DigitalSubscriptionNeuroServiceKeyResponseDto.
     */
    suspend fun getNeuroSDKServerKey(base64: String?) : ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto>

    /**
     * This call, digitalSubscriptionConfirmAgreement and digitalSubscriptionGetMNTAgreementPDF
     * hand a File to onSuccess instead of a response DTO.
     */
    fun digitalSubscriptionGetAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable

    fun digitalSubscriptionConfirmAgreement(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable

    fun digitalSubscriptionGetMNTAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable

    /**
     * Takes its File first, ahead of the callbacks, unlike the other callback methods here, where
     * data follows them. It returns the shared response DTO rather than a File.
     */
    fun digitalSubscriptionConfirmMNTAgreement(
        file: File,
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
    ): Disposable


}
