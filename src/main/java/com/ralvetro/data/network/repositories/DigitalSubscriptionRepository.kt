/*
 * Declares the calls of the digital subscription flow in two styles, and callers must handle each
 * style differently. Most methods return a Flow of ResponseState that the caller collects, and the
 * outcome arrives as ResponseState values. The rest take onSuccess and onFail callbacks and return
 * an RxJava Disposable. The caller keeps that Disposable and disposes it to stop callbacks from
 * arriving later, and failures in this style reach onFail as a plain String. getNeuroSDKServerKey
 * is the one suspend function, and it returns its ResponseState directly.
 */
package com.ralvetro.data.network.repositories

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
import kotlinx.coroutines.flow.Flow

interface DigitalSubscriptionRepository {
    /**
     * nfcPhone is also taken by digitalSubscriptionShowActivationInfo and
     * getDigitalSubscriptionSummaryInfo, so a caller that tracks it once can pass the same value
     * to all three; nfcFail is independent of it.
     */
    fun getDigitalSubscriptionActivationMethod(nfcFail : Boolean, nfcPhone: Boolean) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    /**
     * This is the only nullable Disposable here, so an implementation may return null, which
     * leaves nothing to dispose; callers need a safe call when disposing it.
     */
    fun getDigitalSubscriptionAllScreenInfo(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable?

    fun getDigitalSubscriptionCityList(onSuccess: (CityListResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * Here and in getDigitalSubscriptionDistrictList the callbacks come before the id, so
     * positional callers must keep that order; counties are requested by cityId and districts by
     * countyId.
     */
    fun getDigitalSubscriptionCountyList(onSuccess: (CountyListResponseDto) -> Unit, onFail: (String) -> Unit, cityId: String) : Disposable

    fun getDigitalSubscriptionDistrictList(onSuccess: (DistrictListResponseDto) -> Unit, onFail: (String) -> Unit, countyId: String) : Disposable

    /**
     * Returns its own preference response type, not DigitalSubscriptionResponseDto, so collectors
     * cannot reuse the handler of the other save calls.
     */
    fun digitalSubscriptionSaveSimCardTypePreference(requestDto : DigitalSubscriptionSimCardTypePreferenceRequestDto) : Flow<ResponseState<DigitalSubscriptionSimCardTypePreferenceResponseDto>>

    /**
     * Both image Files are required, while tckn, identityType, validationCode and activationType
     * may be null, so a caller without those values must still supply both Files.
     */
    fun getDigitalSubscriptionIdentityInformation(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, tckn: String?, identityFrontBackFace : File, identityType: IdentityType?, documentFace: File, validationCode: String?, activationType : Int?) : Disposable

    fun getDigitalSubscriptionProgressInfo(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * saveYoungBoyIdentityInformation, saveChildIdentityInformation and
     * digitalSubscriptionSaveIdentity take and return the same types, so only the method chosen
     * differs between these saves.
     */
    fun saveYoungBoyIdentityInformation(digitalSubscriptionSaveIdentityRequestDto : DigitalSubscriptionSaveIdentityRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun saveChildIdentityInformation(digitalSubscriptionSaveIdentityRequestDto : DigitalSubscriptionSaveIdentityRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    /**
     * Either search text may be null; searchNumberType is the required argument that goes with
     * them.
     */
    fun getDigitalSubscriptionSearchNumberList(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, allNumberText: String?, last4DigitText: String?, searchNumberType: SearchNumberType) : Disposable

    /**
     * Picks the number by an Int position rather than by the number string.
     */
    fun getDigitalSubscriptionReserveNumber(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, selectedIndex: Int) : Disposable

    fun digitalSubscriptionSaveAddressAndPreferences(requestDto : DigitalSubscriptionSaveAddressAndPreferencesRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionSaveIdentity(digitalSubscriptionSaveIdentityRequestDto : DigitalSubscriptionSaveIdentityRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionSendSubscriptionType(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, subscriptionType: SubscriptionType) : Disposable

    fun digitalSubscriptionShowPreferences(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * Only selectedPackageId is required; puzzlePackageInfo, isChildPackage and paymentType may be
     * null.
     */
    fun digitalSubscriptionSavePackage(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, selectedPackageId: String, puzzlePackageInfo: String?, isChildPackage: Boolean?, paymentType: String?) : Disposable

    /**
     * Sending and validating both take an OtpType, so a caller passes the same type to both calls
     * for one code.
     */
    fun digitalSubscriptionSendOtp(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, msisdn: String, otpType: OtpType) : Disposable

    fun digitalSubscriptionValidateOtp(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, otpValue: String, otpType: OtpType) : Disposable

    fun digitalSubscriptionSaveSimcardReadyActivationMethod(requestDto : DigitalSubscriptionSaveActivationMethodRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionGetSimcardReadyActivationMethod() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    /**
     * Checks a SIM card number together with a PUK in one Flow; the callback-style
     * digitalSubscriptionValidateBarcodeInfo takes the same simCardNo and activationType but no
     * PUK.
     */
    fun dSValidateBarcodeAndPukNumber(simCardNo: String, puk1Number: String, activationType: Int) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionEsimActivation() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionUpdateAfterEsimProfileInstall() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    /**
     * Returns a dedicated suggestion response type instead of DigitalSubscriptionResponseDto.
     */
    fun digitalSubscriptionAddressSuggestion(requestDto: DigitalSubscriptionAddressSuggestionRequestDto): Flow<ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>>

    /**
     * The three location ids and deliveryType are nullable, while streetName, buildingNo and
     * flatNo must be non-null Strings, though they can still be empty.
     */
    fun digitalSubscriptionValidateAddress(cityId: String?, countyId: String?, districtId: String?, streetName: String, buildingNo: String, flatNo: String, deliveryType: DeliveryType?) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun confirmActivationMethod(digitalSubscriptionConfirmActivationMethodRequestDto: DigitalSubscriptionConfirmActivationMethodRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionShowActivationInfo(nfcPhone: Boolean) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionContinueEsim() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionEsimOrderConfirmation() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionShowSimCardTypeList(requestDto : DigitalSubscriptionShowSimCardTypeListRequestDto) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun digitalSubscriptionValidateBarcodeInfo(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, simCardNo: String, activationType: Int) : Disposable

    /**
     * Uploads a recorded video as a File; digitalSubscriptionSendBiometricConfirmation sends an
     * audio File and a video File together.
     */
    fun digitalSubscriptionSendBiometricInformation(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, screenVideoRecord: File) : Disposable

    fun digitalSubscriptionRedirectToEdevlet() : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    fun getDigitalSubscriptionSaveBiometricPermission(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, isPermitted: Boolean) : Disposable

    fun digitalSubscriptionSendBiometricConfirmation(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, confirmationAudioRecord: File, selfieVideoRecord: File) : Disposable

    fun getDigitalSubscriptionSummaryInfo(nfcPhone : Boolean) : Flow<ResponseState<DigitalSubscriptionResponseDto>>

    /**
     * This call and the two agreement PDF calls below give onSuccess a File rather than a response
     * dto, so their success handlers work with a local file.
     */
    fun digitalSubscriptionConfirmAgreement(onSuccess: (File) -> Unit, onFail: (String) -> Unit) : Disposable

    fun digitalSubscriptionGetAgreementPDF(onSuccess: (File) -> Unit, onFail: (String) -> Unit) : Disposable

    fun digitalSubscriptionGetMNTAgreementPDF(onSuccess: (File) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * Suspends instead of returning a Flow or a Disposable. Both the ResponseState and its payload
     * are nullable, so a caller checks for null twice before using a key; base64 may itself be
     * null.
     */
    suspend fun getNeuroSDKServerKey(base64: String?) : ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto?>?

    fun digitalSubscriptionConfirmMNTAgreement(file: File, onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * Unlike the other order calls, this one takes orderNo explicitly.
     */
    fun digitalSubscriptionGetQueryOrderStatus(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, orderNo: String) : Disposable

    fun digitalSubscriptionGetDocumentFace(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit) : Disposable

    /**
     * deliveryType is required, while newDeliveryAddress and prepaidSmsActivate may be null.
     */
    fun digitalSubscriptionSendOrderConfirmation(onSuccess: (DigitalSubscriptionResponseDto) -> Unit, onFail: (String) -> Unit, deliveryType: DeliveryType, newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?, prepaidSmsActivate: Boolean?) : Disposable

    fun getDigitalSubscriptionSuccessPage() : Flow<ResponseState<DigitalSubscriptionResponseDto>>
}
