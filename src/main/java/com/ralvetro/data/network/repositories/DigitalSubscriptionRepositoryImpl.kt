/*
 * Serves the digital subscription screens by passing each request to one remote data source. It
 * adds only two things of its own: a one-shot cache of the all-screen-info response, and the
 * building of an address DTO before validation. Callback-style methods take onSuccess and onFail
 * and return the RxJava Disposable that the data source hands back, so the caller owns
 * cancellation. Flow-style methods put the data-source call in a lambda given to apiCall from
 * BaseRepository, and return a Flow of ResponseState. The only mutable state is the cached
 * screen-info field, which every caller of this singleton shares.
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
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemote
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Scoped as a singleton, so cachedAllScreenInfo is not tied to one screen: any consumer that
 * receives this repository reads and clears the same cached value.
 */
@Singleton
class DigitalSubscriptionRepositoryImpl @Inject constructor(
    private val digitalSubscriptionDataSourceScreensInfoRemote: DigitalSubscriptionDataSourceScreensInfoRemote
) :
    BaseRepository(),
    DigitalSubscriptionRepository {

    /**
     * Holds the last successful all-screen-info response until the next
     * getDigitalSubscriptionAllScreenInfo call uses it up; null means that next call goes to the
     * network. It is set only in that method's remote success callback and cleared only after a
     * cached delivery.
     */
    private var cachedAllScreenInfo: DigitalSubscriptionResponseDto? = null

    /**
     * Alternates between network and memory: call 1 fetches and stores, call 2 delivers the stored
     * response and clears it, call 3 fetches again. A failed fetch stores nothing, so the
     * following call also goes to the network. The return is null exactly when the cached path was
     * taken, so callers must allow for having no Disposable.
     */
    override fun getDigitalSubscriptionAllScreenInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable? {
        // A cached response is delivered once and then discarded
        val cached = cachedAllScreenInfo
        // Copied to a local first because the field is a mutable var that Kotlin will not
        // smart-cast, and so the check and the delivery use the same value.
        if (cached != null) {
            // On this path onSuccess runs inside this call, before the method returns, with no
            // request made.
            onSuccess(cached)
            // Cleared only after the callback, so if onSuccess calls this method again, that
            // nested call still gets the cached value rather than starting a fetch.
            cachedAllScreenInfo = null
            // No request was started, so there is nothing to dispose.
            return null
        }
        // The wrapped success callback stores the response before forwarding it, so the next call
        // is served from memory. Failure messages are forwarded unchanged and leave the field
        // untouched.
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionAllScreenInfo(
            onSuccess = {
                cachedAllScreenInfo = it
                onSuccess(it)
            },
            onFail = { onFail(it) }
        )
    }

    /**
     * Does not choose between allNumberText and last4DigitText: both may be null and are forwarded
     * together with searchNumberType, leaving the choice to the data source.
     */
    override fun getDigitalSubscriptionSearchNumberList(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        allNumberText: String?,
        last4DigitText: String?,
        searchNumberType: SearchNumberType
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionSearchNumberList(
            onSuccess,
            onFail,
            allNumberText,
            last4DigitText,
            searchNumberType
        )
    }

    /**
     * selectedIndex is forwarded as given; no range check happens in this method.
     */
    override fun getDigitalSubscriptionReserveNumber(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedIndex: Int
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionReserveNumber(
            onSuccess,
            onFail,
            selectedIndex
        )
    }

    /**
     * Start of the address lookup chain: by their parameters, a cityId feeds the county lookup and
     * a countyId feeds the district lookup.
     */
    override fun getDigitalSubscriptionCityList(
        onSuccess: (CityListResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionCityList(
            onSuccess,
            onFail
        )
    }

    /**
     * Needs a countyId, so it comes after getDigitalSubscriptionCountyList in the chain even
     * though it is declared before it.
     */
    override fun getDigitalSubscriptionDistrictList(
        onSuccess: (DistrictListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        countyId: String
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionDistrictList(
            onSuccess,
            onFail,
            countyId
        )
    }

    /**
     * Keyed by cityId; its results supply the countyId that the district lookup takes.
     */
    override fun getDigitalSubscriptionCountyList(
        onSuccess: (CountyListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        cityId: String
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionCountyList(
            onSuccess,
            onFail,
            cityId
        )
    }

    /**
     * Only the Boolean choice is sent, and false is forwarded just like true.
     */
    override fun getDigitalSubscriptionSaveBiometricPermission(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        isPermitted: Boolean
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionSaveBiometricPermission(
            onSuccess,
            onFail,
            isPermitted
        )
    }

    /**
     * The two image files are non-null, while tckn, identityType, validationCode and
     * activationType may be null. All eight values go to the data source in the same order,
     * unchecked.
     */
    override fun getDigitalSubscriptionIdentityInformation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        tckn: String?,
        identityFrontBackFace: File,
        identityType: IdentityType?,
        documentFace: File,
        validationCode: String?,
        activationType: Int?
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionIdentityInformation(
            onSuccess,
            onFail,
            tckn,
            identityFrontBackFace,
            identityType,
            documentFace,
            validationCode,
            activationType
        )
    }

    /**
     * Only selectedPackageId is required; puzzlePackageInfo, isChildPackage and paymentType are
     * nullable and forwarded as given.
     */
    override fun digitalSubscriptionSavePackage(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedPackageId: String,
        puzzlePackageInfo: String?,
        isChildPackage: Boolean?,
        paymentType: String?
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSavePackage(
            onSuccess,
            onFail,
            selectedPackageId,
            puzzlePackageInfo,
            isChildPackage,
            paymentType
        )
    }

    /**
     * Forwards one video file reference; the file is neither read nor deleted here, so its
     * lifetime stays with the caller.
     */
    override fun digitalSubscriptionSendBiometricInformation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        screenVideoRecord: File
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSendBiometricInformation(
            onSuccess,
            onFail,
            screenVideoRecord
        )
    }

    /**
     * Takes the audio record and the selfie video as two separate files and forwards them in that
     * order.
     */
    override fun digitalSubscriptionSendBiometricConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        confirmationAudioRecord: File,
        selfieVideoRecord: File
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSendBiometricConfirmation(
            onSuccess,
            onFail,
            confirmationAudioRecord,
            selfieVideoRecord
        )
    }

    /**
     * Takes nothing but callbacks, so the request carries no caller input.
     */
    override fun digitalSubscriptionGetDocumentFace(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionGetDocumentFace(
            onSuccess,
            onFail
        )
    }

    /**
     * Takes nothing but callbacks and returns the shared response DTO type.
     */
    override fun digitalSubscriptionShowPreferences(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionShowPreferences(
            onSuccess,
            onFail
        )
    }

    /**
     * newDeliveryAddress may be null and travels beside deliveryType; whether the two fit together
     * is not checked here.
     */
    override fun digitalSubscriptionSendOrderConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        deliveryType: DeliveryType,
        newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?,
        prepaidSmsActivate: Boolean?
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSendOrderConfirmation(
            onSuccess,
            onFail,
            deliveryType,
            newDeliveryAddress,
            prepaidSmsActivate
        )
    }

    /**
     * otpType is forwarded with the msisdn, so this one method serves every OtpType value.
     */
    override fun digitalSubscriptionSendOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        msisdn: String,
        otpType: OtpType
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSendOtp(
            onSuccess,
            onFail,
            msisdn,
            otpType
        )
    }

    /**
     * Takes the same OtpType parameter as digitalSubscriptionSendOtp, together with the entered
     * otpValue.
     */
    override fun digitalSubscriptionValidateOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        otpValue: String,
        otpType: OtpType
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionValidateOtp(
            onSuccess,
            onFail,
            otpValue,
            otpType
        )
    }

    /**
     * The SubscriptionType enum value is forwarded unchanged.
     */
    override fun digitalSubscriptionSendSubscriptionType(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        subscriptionType: SubscriptionType
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSendSubscriptionType(
            onSuccess,
            onFail,
            subscriptionType
        )
    }

    /**
     * orderNo is forwarded unchanged; an empty string is not rejected in this method.
     */
    override fun digitalSubscriptionGetQueryOrderStatus(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        orderNo: String
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionGetQueryOrderStatus(
            onSuccess,
            onFail,
            orderNo
        )
    }

    /**
     * Callback counterpart of dSValidateBarcodeAndPukNumber, without the PUK value; activationType
     * is a non-null Int here.
     */
    override fun digitalSubscriptionValidateBarcodeInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        simCardNo: String,
        activationType: Int
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionValidateBarcodeInfo(
            onSuccess,
            onFail,
            simCardNo,
            activationType
        )
    }

    /**
     * Unlike most methods, success here yields a File rather than a response DTO.
     */
    override fun digitalSubscriptionGetAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionGetAgreementPDF(
            onSuccess,
            onFail
        )
    }

    /**
     * Confirming also succeeds with a File, matching the callback type of the PDF download above.
     */
    override fun digitalSubscriptionConfirmAgreement(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionConfirmAgreement(
            onSuccess,
            onFail
        )
    }

    /**
     * Like the other agreement download, success yields a File.
     */
    override fun digitalSubscriptionGetMNTAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionGetMNTAgreementPDF(
            onSuccess,
            onFail
        )
    }

    /**
     * Parameter order differs from the rest, with the file first and the callbacks after it, so
     * positional calls must follow this order. Success yields a DTO here rather than a File.
     */
    override fun digitalSubscriptionConfirmMNTAgreement(
        file: File,
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionConfirmMNTAgreement(
            file,
            onSuccess,
            onFail
        )
    }

    /**
     * Callback pass-through with no inputs beyond the two callbacks.
     */
    override fun getDigitalSubscriptionProgressInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        return digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionProgressInfo(
            onSuccess,
            onFail
        )
    }

    /**
     * First of the Flow-based methods: the data-source call sits in a lambda given to apiCall,
     * which builds the returned Flow, and nfcPhone is captured when this method is called.
     */
    override fun getDigitalSubscriptionSummaryInfo(nfcPhone: Boolean): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionSummaryInfo(nfcPhone)
        }
    }

    /**
     * Does not use apiCall: as a suspend function it returns the data source's ResponseState
     * directly, so callers get one result instead of a Flow. base64 may be null and is forwarded
     * as is.
     */
    override suspend fun getNeuroSDKServerKey(base64: String?): ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto> {
        return digitalSubscriptionDataSourceScreensInfoRemote.getNeuroSDKServerKey(base64)
    }

    /**
     * Both flags are captured by the lambda and sent together; no combination of nfcFail and
     * nfcPhone is rejected here.
     */
    override fun getDigitalSubscriptionActivationMethod(
        nfcFail: Boolean,
        nfcPhone: Boolean
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionActivationMethod(
                nfcFail,
                nfcPhone
            )
        }
    }

    /**
     * Shares its request DTO type with the young and child variants below; only the data-source
     * method called differs.
     */
    override fun digitalSubscriptionSaveIdentity(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSaveIdentity(
                digitalSubscriptionSaveIdentityRequestDto
            )
        }
    }

    /**
     * Same request type as digitalSubscriptionSaveIdentity; which repository method is called, not
     * the DTO, decides the data-source call.
     */
    override fun saveYoungBoyIdentityInformation(
        digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.saveYoungBoyIdentityInformation(
                digitalSubscriptionSaveIdentityRequestDto
            )
        }
    }

    /**
     * Third identity-save variant, again taking the same request type.
     */
    override fun saveChildIdentityInformation(
        digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.saveChildIdentityInformation(
                digitalSubscriptionSaveIdentityRequestDto
            )
        }
    }

    /**
     * The request DTO is forwarded as the caller built it; this class neither reads nor changes
     * it.
     */
    override fun confirmActivationMethod(
        digitalSubscriptionConfirmActivationMethodRequestDto: DigitalSubscriptionConfirmActivationMethodRequestDto
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.confirmActivationMethod(
                digitalSubscriptionConfirmActivationMethodRequestDto
            )
        }
    }

    /**
     * Like getDigitalSubscriptionSummaryInfo, its only input is the nfcPhone flag.
     */
    override fun digitalSubscriptionShowActivationInfo(nfcPhone: Boolean): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionShowActivationInfo(
                nfcPhone
            )
        }
    }

    /**
     * Written as an expression body but follows the same apiCall pattern. It returns its own
     * suggestion response type rather than the shared DTO.
     */
    override fun digitalSubscriptionAddressSuggestion(
        requestDto: DigitalSubscriptionAddressSuggestionRequestDto
    ): Flow<ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>> = apiCall {
        digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionAddressSuggestion(requestDto)
    }

    /**
     * The only method that builds a request itself. Six address values go into a new
     * DigitalSubscriptionAddressSelectionDto, while deliveryType stays a separate argument. A null
     * countyId ends up as a null field in the DTO. streetName, buildingNo and flatNo cannot be
     * null but may be empty strings.
     */
    override fun digitalSubscriptionValidateAddress(
        cityId: String?,
        countyId: String?,
        districtId: String?,
        streetName: String,
        buildingNo: String,
        flatNo: String,
        deliveryType: DeliveryType?
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        // Built eagerly when the method is called, before apiCall runs the lambda, so the lambda
        // captures this one instance.
        val digitalSubscriptionAddressSelectionDto = DigitalSubscriptionAddressSelectionDto()
        // Inside with, each bare name resolves to the parameter, which shadows the DTO property of
        // the same name; the this prefix is what targets the DTO field.
        with(digitalSubscriptionAddressSelectionDto) {
            this.cityId = cityId
            this.countyId = countyId
            this.districtId = districtId
            this.streetName = streetName
            this.buildingNo = buildingNo
            this.flatNo = flatNo
        }
        // deliveryType is nullable and is not stored in the DTO; it is passed as its own argument.
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionValidateAddress(
                digitalSubscriptionAddressSelectionDto,
                deliveryType
            )
        }
    }

    /**
     * Takes no input and uses the shared response DTO type.
     */
    override fun getDigitalSubscriptionSuccessPage(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.getDigitalSubscriptionSuccessPage()
        }
    }

    /**
     * Adds puk1Number to the SIM card number and activation type that the callback-based barcode
     * validation takes.
     */
    override fun dSValidateBarcodeAndPukNumber(
        simCardNo: String,
        puk1Number: String,
        activationType: Int
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.dSValidateBarcodeAndPukNumber(
                simCardNo,
                puk1Number,
                activationType
            )
        }
    }

    /**
     * The combined address-and-preferences DTO is forwarded unchanged.
     */
    override fun digitalSubscriptionSaveAddressAndPreferences(
        requestDto: DigitalSubscriptionSaveAddressAndPreferencesRequestDto
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSaveAddressAndPreferences(
                requestDto
            )
        }
    }

    /**
     * Takes no input from the caller.
     */
    override fun digitalSubscriptionRedirectToEdevlet(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionRedirectToEdevlet()
        }
    }

    /**
     * The request DTO is forwarded unchanged; the result uses the shared response type.
     */
    override fun digitalSubscriptionShowSimCardTypeList(
        requestDto: DigitalSubscriptionShowSimCardTypeListRequestDto
    ): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionShowSimCardTypeList(
                requestDto
            )
        }
    }

    /**
     * Returns a dedicated SIM-card-type preference response type rather than the shared
     * DigitalSubscriptionResponseDto.
     */
    override fun digitalSubscriptionSaveSimCardTypePreference(
        requestDto: DigitalSubscriptionSimCardTypePreferenceRequestDto
    ): Flow<ResponseState<DigitalSubscriptionSimCardTypePreferenceResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSaveSimCardTypePreference(
                requestDto
            )
        }
    }

    /**
     * Takes no input from the caller, like the other eSIM methods below.
     */
    override fun digitalSubscriptionEsimActivation(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionEsimActivation()
        }
    }

    /**
     * Takes no input from the caller and uses the shared response type.
     */
    override fun digitalSubscriptionEsimOrderConfirmation(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionEsimOrderConfirmation()
        }
    }

    /**
     * Takes no input from the caller; the method name links it to an eSIM profile install.
     */
    override fun digitalSubscriptionUpdateAfterEsimProfileInstall(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionUpdateAfterEsimProfileInstall()
        }
    }

    /**
     * Takes no input; its save counterpart follows below.
     */
    override fun digitalSubscriptionGetSimcardReadyActivationMethod(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionGetSimcardReadyActivationMethod()
        }
    }

    /**
     * Forwards the caller's activation-method DTO unchanged to the matching save call.
     */
    override fun digitalSubscriptionSaveSimcardReadyActivationMethod(requestDto: DigitalSubscriptionSaveActivationMethodRequestDto): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionSaveSimcardReadyActivationMethod(
                requestDto
            )
        }
    }

    /**
     * Takes no input from the caller and uses the same apiCall pattern as the other eSIM methods.
     */
    override fun digitalSubscriptionContinueEsim(): Flow<ResponseState<DigitalSubscriptionResponseDto>> {
        return apiCall {
            digitalSubscriptionDataSourceScreensInfoRemote.digitalSubscriptionContinueEsim()
        }
    }
}
