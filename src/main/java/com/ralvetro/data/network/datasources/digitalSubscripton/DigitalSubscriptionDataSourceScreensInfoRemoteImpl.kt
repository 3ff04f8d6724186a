/*
 * Sends each step of the digital subscription screens to the server through the injected
 * HesabimService, one service call per method. Callback-style methods create the request on the io
 * scheduler, deliver the result on the Android main thread through a callback object made for that
 * endpoint, and hand that object back as a Disposable so the caller can cancel it. Suspend methods
 * return the service's ResponseState unchanged and leave the threading to the caller's coroutine.
 * Methods that upload files build multipart parts instead of a JSON request DTO. The injected
 * service is the only shared state, and every call builds its own request objects, so concurrent
 * calls share no request data.
 */
package com.ralvetro.data.network.datasources.digitalSubscripton

import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBody
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroServiceKeyResponseDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimCardTypePreferenceResponseDto
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.DSValidateBarcodeAndPukNumberRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.model.request.DigitalSubscriptionBiometricPermissionRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionConfirmActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionContinueEsimRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimActivationInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimActivationPageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimOrderConfirmationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetAllInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetDocumentFaceRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetSuccessPageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionNeuroServiceKeyRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionOrderConfirmationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionOrderStatusRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionProgressInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionRedirectToEdevletRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionReserveNumberRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveAddressAndPreferencesRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveIdentityRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSavePackageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSearchNumberRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSendOtpRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSendTypeRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowActivationInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowPreferencesRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowSimCardTypeListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowSummaryRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimCardTypePreferenceRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimcardReadyActivationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateAddressRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateBarcodeRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateOtpRequestDto
import com.ralvetro.data.model.request.DistrictListRequestDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A single instance serves the whole app graph, which works because the class keeps no per-request
 * fields, only the service reference. Every method makes exactly one HesabimService call, and no
 * method retries, caches or merges results, so repeated calls reach the server each time.
 */
@Singleton
class DigitalSubscriptionDataSourceScreensInfoRemoteImpl @Inject constructor(
    private var hesabimService: HesabimService
) : DigitalSubscriptionDataSourceScreensInfoRemote {

    /**
     * Fetches the data for the flow's screens with an empty request DTO. onSuccess and onFail run
     * on the main thread, so they may touch views directly. If the returned Disposable is disposed
     * before the response arrives, neither lambda runs.
     */
    override fun getDigitalSubscriptionAllScreenInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        // A new empty DTO is made on each call; any fields the request carries come from the DTO's
        // own defaults and from RequestFactory.getRequestDto, not from arguments.
        val digitalSubscriptionGetAllInfoRequestDto = DigitalSubscriptionGetAllInfoRequestDto()
        // subscribeOn(io) moves the network work off the caller's thread, and
        // observeOn(mainThread) moves the result back before the callback sees it. subscribeWith
        // returns the callback object itself, which is why the method can return it as the
        // Disposable. If the two scheduler steps are dropped, the request can run on the main
        // thread.
        return hesabimService.getAllInfo(
             RequestFactory.getRequestDto(
                 digitalSubscriptionGetAllInfoRequestDto
             )
         )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionAllScreenInfoCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Both text filters are nullable and are copied onto the DTO even when null; this method
     * neither checks them nor decides between them, so any rule about which filter applies to
     * which searchNumberType is left to the caller and the server.
     */
    override fun getDigitalSubscriptionSearchNumberList(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        allNumberText: String?,
        last4DigitText: String?,
        searchNumberType: SearchNumberType
    ): Disposable {
        // The DTO is filled field by field after construction, so a field added to the DTO later
        // stays at its default until a line is added here.
        val digitalSubscriptionSearchNumberRequestDto = DigitalSubscriptionSearchNumberRequestDto()
        digitalSubscriptionSearchNumberRequestDto.allNumberTxt = allNumberText
        digitalSubscriptionSearchNumberRequestDto.last4DigitsTxt = last4DigitText
        digitalSubscriptionSearchNumberRequestDto.searchNumberType = searchNumberType

        return hesabimService.searchNumberResultList(
            RequestFactory.getRequestDto(
                digitalSubscriptionSearchNumberRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionSearchNumberListCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Reserves one entry by position. selectedIndex is sent as given, with no bounds or sign check
     * here, so a negative or too-large index reaches the server and any rejection comes back
     * through onFail.
     */
    override fun getDigitalSubscriptionReserveNumber(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedIndex: Int
    ): Disposable {
        val digitalSubscriptionReserveNumberRequestDto =
            DigitalSubscriptionReserveNumberRequestDto()
        // The index alone identifies the choice, so it only has meaning against a list the server
        // has already produced for this session.
        digitalSubscriptionReserveNumberRequestDto.selectedIndex = selectedIndex
        return hesabimService.reserveNumber(
            RequestFactory.getRequestDto(
                digitalSubscriptionReserveNumberRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            GetDigitalSubscriptionReserveNumberCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Sends the user's yes or no on biometric use. Both true and false are sent, so a refusal is
     * recorded as a request too, not skipped.
     */
    override fun getDigitalSubscriptionSaveBiometricPermission(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        isPermitted: Boolean
    ): Disposable {

        val digitalSubscriptionBiometricPermissionRequestDto: DigitalSubscriptionBiometricPermissionRequestDto =
            DigitalSubscriptionBiometricPermissionRequestDto()
        // The Boolean parameter isPermitted is stored in the DTO field named permitted.
        digitalSubscriptionBiometricPermissionRequestDto.permitted = isPermitted
        return hesabimService.saveBiometricPermission(
                    RequestFactory.getRequestDto(
                        digitalSubscriptionBiometricPermissionRequestDto
                    )
                ).subscribeOn(
                    Schedulers.io()
                ).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(
                    GetDigitalSubscriptionSaveBiometricPermissionCallback(
                        onSuccess,
                        onFail
                    )
                )
    }

    /**
     * Uploads two images plus optional text fields as one multipart request. Unlike most methods
     * here it does not use RequestFactory.getRequestDto, so nothing that helper adds to JSON
     * requests is present in this call. Both File arguments are non-null, so both image parts are
     * always sent, while each of the four nullable values is sent only when present.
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

        val identityFrontBackFaceMultipart: MultipartBody.Part =
            identityFrontBackFace.createMultiPartBody(
                "identityFrontBackFace",
                "image/*"
            )

        val documentFaceMultipart: MultipartBody.Part = documentFace.createMultiPartBody(
            "documentFace",
            "image/*"
        )

        // Holds the plain-text form fields keyed by name; the map starts empty and gets at most
        // four entries, one per optional argument.
        val requestBodyMap = HashMap<String, RequestBody>()

        // Each optional value is added only when non-null, so a missing value leaves its key out
        // of the form instead of sending an empty string. For example, with tckn = null,
        // validationCode = null, identityType = null and activationType = 2, the map ends up
        // holding only "activationType" with the text "2".
        tckn?.createRequestBody()?.let { requestBodyMap.put("tckn", it) }

        validationCode?.createRequestBody()
            ?.let { requestBodyMap.put("validationCode", it) }

        // The enum is sent as the text its toString() returns, so changing that text also changes
        // what the server receives.
        identityType?.toString()?.createRequestBody()
            ?.let { requestBodyMap.put("identityType", it) }

        // The Int is turned into decimal text before being wrapped, so 3 becomes the text "3"; a
        // null activationType leaves the key out entirely.
        activationType?.toString()?.createRequestBody()
            ?.let { requestBodyMap.put("activationType", it) }

        // The two image parts and the text map go as separate arguments, so the order here must
        // match the parameter order of sendIdentityInformation.
        return hesabimService.sendIdentityInformation(
            identityFrontBackFaceMultipart,
            documentFaceMultipart,
            requestBodyMap
        )

            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionIdentityInformationCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Loads the city list with an empty request DTO. The success lambda receives a
     * CityListResponseDto rather than the shared DigitalSubscriptionResponseDto used by most
     * methods here.
     */
    override fun getDigitalSubscriptionCityList(
        onSuccess: (CityListResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        val cityListRequestDto = CityListRequestDto()

        return hesabimService.getDigitalSubscriptionCityList(
            RequestFactory.getRequestDto(
                cityListRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionCityListCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Loads districts for one county. countyId is non-null but is not checked for blank values, so
     * an empty string goes to the server unchanged.
     */
    override fun getDigitalSubscriptionDistrictList(
        onSuccess: (DistrictListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        countyId: String
    ): Disposable {
        val districtListRequestDto = DistrictListRequestDto()
        districtListRequestDto.countyId = countyId

        return hesabimService.getDigitalSubscriptionDistrictList(
            RequestFactory.getRequestDto(
                districtListRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionDistrictListCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Loads counties for one city. Together with the city and district methods it forms a city,
     * then county, then district chain, because each lookup after the first needs an ID chosen at
     * the level above it.
     */
    override fun getDigitalSubscriptionCountyList(
        onSuccess: (CountyListResponseDto) -> Unit,
        onFail: (String) -> Unit,
        cityId: String
    ): Disposable {
        val countyListRequestDto = CountyListRequestDto()
        countyListRequestDto.cityId = cityId

        return hesabimService.getDigitalSubscriptionCountyList(
            RequestFactory.getRequestDto(
                countyListRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionCountyListCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Saves the chosen package. Only selectedPackageId is required; the other three values are
     * nullable and are copied onto the DTO even when null, with no filtering like that in the
     * multipart identity upload.
     */
    override fun digitalSubscriptionSavePackage(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        selectedPackageId: String,
        puzzlePackageInfo: String?,
        isChildPackage: Boolean?,
        paymentType: String?
    ): Disposable {
        // isChildPackage is a nullable Boolean, so the DTO can hold true, false or null, and the
        // two cases false and null are kept separate here.
        val digitalSubscriptionSavePackageRequestDto = DigitalSubscriptionSavePackageRequestDto()
        digitalSubscriptionSavePackageRequestDto.selectedPackageId = selectedPackageId
        digitalSubscriptionSavePackageRequestDto.puzzlePackageInfo = puzzlePackageInfo
        digitalSubscriptionSavePackageRequestDto.isChildPackage = isChildPackage
        digitalSubscriptionSavePackageRequestDto.paymentType = paymentType

        return hesabimService.savePackage(
            RequestFactory.getRequestDto(
                digitalSubscriptionSavePackageRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionSavePackageCallback(
                onSuccess,
                onFail
            )
        )
    }

    override fun digitalSubscriptionSendBiometricInformation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        screenVideoRecord: File
    ): Disposable {
        // The part name string is the key the server reads for this file; renaming it here changes
        // what the server receives.
        val videoMultipart: MultipartBody.Part =
            screenVideoRecord.createMultiPartBody(
                "screenVideoRecord",
                "video/*"
            )
        return hesabimService.sendBiometricInformation(videoMultipart)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionSendBiometricInformationCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Uploads an audio recording and a selfie video together, so both files must exist before this
     * is called; there is no way to send only one of them.
     */
    override fun digitalSubscriptionSendBiometricConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        confirmationAudioRecord: File,
        selfieVideoRecord: File
    ): Disposable {
        val voiceMultipart: MultipartBody.Part =
            confirmationAudioRecord.createMultiPartBody(
                "confirmationAudioRecord",
                "audio/*"
            )
        val videoMultipart: MultipartBody.Part =
            selfieVideoRecord.createMultiPartBody(
                "selfieVideoRecord",
                "video/*"
            )

        // The voice part is passed before the video part, matching the parameter order of
        // sendBiometricConfirmation.
        return hesabimService.sendBiometricConfirmation(voiceMultipart, videoMultipart)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionSendBiometricConfirmationCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Requests the document image data with an empty DTO; the result comes back in the shared
     * response type through its own callback class.
     */
    override fun digitalSubscriptionGetDocumentFace(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        val digitalSubscriptionGetDocumentFaceRequestDto =
            DigitalSubscriptionGetDocumentFaceRequestDto()
        return hesabimService.getDocumentFace(
            RequestFactory.getRequestDto(
                digitalSubscriptionGetDocumentFaceRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionGetDocumentFaceCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Fetches the preferences screen with an empty DTO; it takes no arguments, so what the screen
     * shows depends only on what the server already holds for the flow.
     */
    override fun digitalSubscriptionShowPreferences(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        val digitalSubscriptionShowPreferencesRequestDto =
            DigitalSubscriptionShowPreferencesRequestDto()
        return hesabimService.showPreferences(
            RequestFactory.getRequestDto(
                digitalSubscriptionShowPreferencesRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionShowPreferencesCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Confirms the order with a delivery type, which is required, and a new delivery address and
     * SMS flag, which are optional. A null newDeliveryAddress is copied as null, so this method
     * never fills in an address itself.
     */
    override fun digitalSubscriptionSendOrderConfirmation(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        deliveryType: DeliveryType,
        newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?,
        prepaidSmsActivate: Boolean?
    ): Disposable {
        // The three values are assigned one after another onto a fresh DTO; nothing here checks
        // that an address is present for any particular deliveryType.
        val digitalSubscriptionOrderConfirmationRequestDto =
            DigitalSubscriptionOrderConfirmationRequestDto()
        digitalSubscriptionOrderConfirmationRequestDto.deliveryType = deliveryType
        digitalSubscriptionOrderConfirmationRequestDto.newDeliveryAddress = newDeliveryAddress
        digitalSubscriptionOrderConfirmationRequestDto.prepaidSmsActivate = prepaidSmsActivate

        return hesabimService.sendOrderConfirmation(
            RequestFactory.getRequestDto(
                digitalSubscriptionOrderConfirmationRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionSendOrderConfirmationCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Asks the server to send a one-time code to msisdn. The otpType passed here should match the
     * one later passed to digitalSubscriptionValidateOtp, because both requests carry it.
     */
    override fun digitalSubscriptionSendOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        msisdn: String,
        otpType: OtpType
    ): Disposable {
        val digitalSubscriptionSendOtpRequestDto = DigitalSubscriptionSendOtpRequestDto()
        digitalSubscriptionSendOtpRequestDto.msisdn = msisdn
        digitalSubscriptionSendOtpRequestDto.otpType = otpType

        return hesabimService.digitalSubscriptionSendOtp(
            RequestFactory.getRequestDto(
                digitalSubscriptionSendOtpRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionSendOtpCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Checks a code the user typed. otpValue is sent as given, with no length or digit check here,
     * so a malformed code is only rejected by the server through onFail.
     */
    override fun digitalSubscriptionValidateOtp(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        otpValue: String,
        otpType: OtpType
    ): Disposable {

        val digitalSubscriptionValidateOtpRequestDto =
            DigitalSubscriptionValidateOtpRequestDto()
        digitalSubscriptionValidateOtpRequestDto.otpValue = otpValue
        digitalSubscriptionValidateOtpRequestDto.otpType = otpType
        return hesabimService.digitalSubscriptionValidateOtp(
            RequestFactory.getRequestDto(
                digitalSubscriptionValidateOtpRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionValidateOtpCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Sends the chosen subscription type; the parameter subscriptionType is stored in the DTO
     * field selectedType.
     */
    override fun digitalSubscriptionSendSubscriptionType(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        subscriptionType: SubscriptionType
    ): Disposable {
        val digitalSubscriptionSendTypeRequestDto =
            DigitalSubscriptionSendTypeRequestDto()
        digitalSubscriptionSendTypeRequestDto.selectedType = subscriptionType

        return hesabimService.sendSubscriptionType(
            RequestFactory.getRequestDto(
                digitalSubscriptionSendTypeRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionSendSubscriptionTypeCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Looks up the status of one order by orderNo. Each call makes one request; polling, if
     * needed, has to be driven by the caller calling this again.
     */
    override fun digitalSubscriptionGetQueryOrderStatus(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        orderNo: String
    ): Disposable {

        val digitalSubscriptionOrderStatusRequestDto =
            DigitalSubscriptionOrderStatusRequestDto()
        digitalSubscriptionOrderStatusRequestDto.orderNo = orderNo
        return hesabimService.getQueryOrderStatus(
            RequestFactory.getRequestDto(
                digitalSubscriptionOrderStatusRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionGetQueryOrderStatusCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Checks a SIM card number together with an activation type as one request. Both values are
     * non-null here, unlike dSValidateBarcodeAndPukNumber, which accepts a null card number.
     */
    override fun digitalSubscriptionValidateBarcodeInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit,
        simCardNo: String,
        activationType: Int
    ): Disposable {

        val digitalSubscriptionValidateBarcodeRequestDto =
            DigitalSubscriptionValidateBarcodeRequestDto()
        digitalSubscriptionValidateBarcodeRequestDto.simCardNo = simCardNo
        digitalSubscriptionValidateBarcodeRequestDto.activationType = activationType

        return hesabimService.validateBarcodeInfo(
            RequestFactory.getRequestDto(
                digitalSubscriptionValidateBarcodeRequestDto
            )
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionValidateBarcodeInfoCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Downloads the agreement document with no request body. onSuccess receives a File rather than
     * a response DTO, so turning the network response into a file happens inside
     * DigitalSubscriptionGetAgreementPdfCallback.
     */
    override fun digitalSubscriptionGetAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {

        return hesabimService.getDigitalSubscriptionAgreementPDF().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionGetAgreementPdfCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Although named as a confirmation, this also delivers a File to onSuccess and sends no
     * arguments, so the result handling follows the same file-producing pattern as the PDF
     * downloads.
     */
    override fun digitalSubscriptionConfirmAgreement(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {

        return hesabimService.digitalSubscriptionConfirmAgreement().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionConfirmAgreementFileCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Downloads the MNT agreement document; same pattern as digitalSubscriptionGetAgreementPDF but
     * a different service call and a different callback class.
     */
    override fun digitalSubscriptionGetMNTAgreementPDF(
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {

        return hesabimService.getDigitalSubscriptionMNTAgreementPDF().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeWith(
            DigitalSubscriptionGetMntAgreementPdfCallback(
                onSuccess,
                onFail
            )
        )
    }

    /**
     * Uploads an MNT agreement file. The file comes first in the parameter list here, before the
     * callbacks, unlike every other callback method in this class, so callers using positional
     * arguments must follow this order.
     */
    override fun digitalSubscriptionConfirmMNTAgreement(
        file: File,
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {

        // The part is typed application/pdf regardless of the file's real contents; this method
        // does not check the file.
        val filePart: MultipartBody.Part =
            file.createMultiPartBody(
                "mntAgreementFile",
                "application/pdf"
            )

        return hesabimService.digitalSubscriptionConfirmMNTAgreement(filePart)
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                DigitalSubscriptionConfirmMntAgreementCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * Fetches progress information with an empty DTO, using the same io-to-main-thread flow as the
     * other callback methods.
     */
    override fun getDigitalSubscriptionProgressInfo(
        onSuccess: (DigitalSubscriptionResponseDto) -> Unit,
        onFail: (String) -> Unit
    ): Disposable {
        val digitalSubscriptionProgressInfoRequestDto =
            DigitalSubscriptionProgressInfoRequestDto()
        return hesabimService.getDigitalSubscriptionProgressInfo(
            RequestFactory.getRequestDto(
                digitalSubscriptionProgressInfoRequestDto
            )
        )
            .subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribeWith(
                GetDigitalSubscriptionProgressInfoCallback(
                    onSuccess,
                    onFail
                )
            )
    }

    /**
     * From here on the methods are suspend functions: they return the service's ResponseState
     * directly, with no callback, scheduler or Disposable. Cancelling the calling coroutine is the
     * way to stop them. The nfcPhone flag goes into the DTO's constructor rather than being set
     * afterwards.
     */
    override suspend fun getDigitalSubscriptionSummaryInfo(nfcPhone: Boolean): ResponseState<DigitalSubscriptionResponseDto> {

        val digitalSubscriptionSummaryRequestDto =
            DigitalSubscriptionShowSummaryRequestDto(nfcPhone)
        return hesabimService.getSummaryInfo(
            RequestFactory.getRequestDto(
                digitalSubscriptionSummaryRequestDto
            )
        )
    }

    /**
     * The base64 argument is stored in the DTO field regisKey and may be null. Unlike the other
     * requests, this DTO is passed to the service directly and not through
     * RequestFactory.getRequestDto, and the result uses its own
     * DigitalSubscriptionNeuroServiceKeyResponseDto type.
     */
    override suspend fun getNeuroSDKServerKey(base64: String?): ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto> {
        val digitalSubscriptionNeuroServiceKeyRequestDto =
            DigitalSubscriptionNeuroServiceKeyRequestDto()
        digitalSubscriptionNeuroServiceKeyRequestDto.regisKey = base64

        // Because the factory step is skipped, any fields that RequestFactory.getRequestDto adds
        // to the other requests are not part of this one.
        return hesabimService.getNeuroSDKServerKey(
            digitalSubscriptionNeuroServiceKeyRequestDto
        )
    }

    /**
     * Sends two independent flags, nfcFail and nfcPhone; all four true or false combinations are
     * passed through unchanged, and this method does not decide between methods itself.
     */
    override suspend fun getDigitalSubscriptionActivationMethod(
        nfcFail: Boolean,
        nfcPhone: Boolean
    ): ResponseState<DigitalSubscriptionResponseDto> {
        val digitalSubscriptionActivationMethodRequestDto =
            DigitalSubscriptionActivationMethodRequestDto()
        digitalSubscriptionActivationMethodRequestDto.nfcFail = nfcFail
        digitalSubscriptionActivationMethodRequestDto.nfcPhone = nfcPhone

        return hesabimService.getDigitalSubscriptionActivationMethod(
            RequestFactory.getRequestDto(
                digitalSubscriptionActivationMethodRequestDto
            )
        )
    }

    /**
     * The caller builds the whole identity DTO; this method only passes it through RequestFactory
     * and returns the service's result, so field validation must happen before the call.
     */
    override suspend fun digitalSubscriptionSaveIdentity(
        digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto
    ): ResponseState<DigitalSubscriptionResponseDto> {

        return hesabimService.saveIdentity(
            RequestFactory.getRequestDto(
                digitalSubscriptionSaveIdentityRequestDto
            )
        )
    }

    /**
     * Takes the same DTO type as digitalSubscriptionSaveIdentity but calls
     * saveGNCLineUserIdentity, so the choice of endpoint, not the DTO shape, separates the two
     * cases.
     */
    override suspend fun saveYoungBoyIdentityInformation(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): ResponseState<DigitalSubscriptionResponseDto> {
        return hesabimService.saveGNCLineUserIdentity(
            RequestFactory.getRequestDto(
                digitalSubscriptionSaveIdentityRequestDto
            )
        )
    }

    /**
     * Same DTO type again, sent to saveCHILDLineUserIdentity; the caller picks among these three
     * save methods to choose the endpoint.
     */
    override suspend fun saveChildIdentityInformation(digitalSubscriptionSaveIdentityRequestDto: DigitalSubscriptionSaveIdentityRequestDto): ResponseState<DigitalSubscriptionResponseDto> {
        return hesabimService.saveCHILDLineUserIdentity(
            RequestFactory.getRequestDto(
                digitalSubscriptionSaveIdentityRequestDto
            )
        )
    }

    /**
     * Passes a caller-built confirmation DTO through RequestFactory to confirmActivationMethod,
     * with no changes to it here.
     */
    override suspend fun confirmActivationMethod(digitalSubscriptionConfirmActivationMethodRequestDto: DigitalSubscriptionConfirmActivationMethodRequestDto): ResponseState<DigitalSubscriptionResponseDto> {

        return hesabimService.confirmActivationMethod(
            RequestFactory.getRequestDto(
                digitalSubscriptionConfirmActivationMethodRequestDto
            )
        )
    }

    /**
     * The DTO is built empty and then given the nfcPhone flag, while
     * getDigitalSubscriptionSummaryInfo passes the same kind of flag through its DTO's
     * constructor.
     */
    override suspend fun digitalSubscriptionShowActivationInfo(nfcPhone: Boolean): ResponseState<DigitalSubscriptionResponseDto> {
        val digitalSubscriptionShowActivationInfoRequestDto =
            DigitalSubscriptionShowActivationInfoRequestDto()

        digitalSubscriptionShowActivationInfoRequestDto.nfcPhone = nfcPhone
        return hesabimService.getDigitalSubscriptionShowActivationInfo(
            RequestFactory.getRequestDto(
                digitalSubscriptionShowActivationInfoRequestDto
            )
        )
    }

    /**
     * Written as an expression body: the caller's DTO goes through RequestFactory and the service
     * result, typed with its own address suggestion response DTO, is returned unchanged.
     */
    override suspend fun getDigitalSubscriptionAddressSuggestion(
        requestDto: DigitalSubscriptionAddressSuggestionRequestDto
    ): ResponseState<DigitalSubscriptionAddressSuggestionResponseDto> =
        hesabimService.getDigitalSubscriptionAddressSuggestion(RequestFactory.getRequestDto(requestDto))

    /**
     * Both arguments are nullable and are copied onto a fresh DTO even when null, so validating
     * with no address selected still sends a request; only the server decides whether that passes.
     */
    override suspend fun digitalSubscriptionValidateAddress(
        addressSelection: DigitalSubscriptionAddressSelectionDto?, deliveryType: DeliveryType?
    ): ResponseState<DigitalSubscriptionResponseDto> {
        val digitalSubscriptionValidateAddressRequestDto =
            DigitalSubscriptionValidateAddressRequestDto()
        digitalSubscriptionValidateAddressRequestDto.addressSelection = addressSelection
        digitalSubscriptionValidateAddressRequestDto.deliveryType = deliveryType

        return hesabimService.validateAddress(
            RequestFactory.getRequestDto(
                digitalSubscriptionValidateAddressRequestDto
            )
        )
    }

    /**
     * Fetches the final success page with an empty DTO; nothing from earlier steps is passed, so
     * the content depends on what the server already holds for the flow.
     */
    override suspend fun getDigitalSubscriptionSuccessPage(): ResponseState<DigitalSubscriptionResponseDto> {
        val digitalSubscriptionGetSuccessPageRequestDto =
            DigitalSubscriptionGetSuccessPageRequestDto()
        return hesabimService.getDigitalSubscriptionSuccessPage(
            RequestFactory.getRequestDto(
                digitalSubscriptionGetSuccessPageRequestDto
            )
        )
    }

    /**
     * All three values go into one DTO: the card number and puk1Number may be null, while
     * activationType is a required Int. No format or length check is done before sending.
     */
    override suspend fun dSValidateBarcodeAndPukNumber(
        simCardNo: String?,
        puk1Number: String?, activationType: Int): ResponseState<DigitalSubscriptionResponseDto> {
        val dSValidateBarcodeAndPukNumberRequestDto =
            DSValidateBarcodeAndPukNumberRequestDto()
        dSValidateBarcodeAndPukNumberRequestDto.simCardNo = simCardNo
        dSValidateBarcodeAndPukNumberRequestDto.puk1Number = puk1Number
        dSValidateBarcodeAndPukNumberRequestDto.activationType = activationType

        return hesabimService.validateBarcodeAndPukNumber(
            RequestFactory.getRequestDto(
                dSValidateBarcodeAndPukNumberRequestDto
            )
        )
    }

    /**
     * Passes the caller-built address and preferences DTO straight through RequestFactory to
     * saveAddressAndPreferences.
     */
    override suspend fun digitalSubscriptionSaveAddressAndPreferences(requestDto: DigitalSubscriptionSaveAddressAndPreferencesRequestDto): ResponseState<DigitalSubscriptionResponseDto> {
        return hesabimService.saveAddressAndPreferences(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * Sends an empty DTO for the Edevlet redirect; any redirect data comes back in the shared
     * response type for the caller to act on.
     */
    override suspend fun digitalSubscriptionRedirectToEdevlet(): ResponseState<DigitalSubscriptionResponseDto> {
        val digitalSubscriptionRedirectToEdevletRequestDto =
            DigitalSubscriptionRedirectToEdevletRequestDto()
        return hesabimService.getDigitalSubscriptionRedirectToEdevlet(
            RequestFactory.getRequestDto(
                digitalSubscriptionRedirectToEdevletRequestDto
            )
        )
    }

    /**
     * Requests the SIM card type list using the caller's DTO unchanged apart from the
     * RequestFactory step.
     */
    override suspend fun digitalSubscriptionShowSimCardTypeList(requestDto: DigitalSubscriptionShowSimCardTypeListRequestDto): ResponseState<DigitalSubscriptionResponseDto> {
        return hesabimService.getDigitalSubscriptionShowSimCardTypeList(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * Saves the chosen SIM card type; the result uses its own preference response DTO, not the
     * shared response type.
     */
    override suspend fun digitalSubscriptionSaveSimCardTypePreference(requestDto: DigitalSubscriptionSimCardTypePreferenceRequestDto): ResponseState<DigitalSubscriptionSimCardTypePreferenceResponseDto> {
        return hesabimService.digitalSubscriptionSaveSimCardTypePreference(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * Loads the eSIM activation page with an empty DTO; the caller must check the ResponseState
     * before using its data.
     */
    override suspend fun digitalSubscriptionEsimActivation(): ResponseState<DigitalSubscriptionResponseDto> {
        val esimActivationPageRequestDto = DigitalSubscriptionEsimActivationPageRequestDto()
        return hesabimService.digitalSubscriptionEsimActivation(
            RequestFactory.getRequestDto(
                esimActivationPageRequestDto
            )
        )
    }

    /**
     * The local name says activation page, but the object is an order confirmation DTO and the
     * call goes to digitalSubscriptionEsimOrderConfirmation.
     */
    override suspend fun digitalSubscriptionEsimOrderConfirmation(): ResponseState<DigitalSubscriptionResponseDto> {
        val esimActivationPageRequestDto = DigitalSubscriptionEsimOrderConfirmationRequestDto()
        return hesabimService.digitalSubscriptionEsimOrderConfirmation(
            RequestFactory.getRequestDto(
                esimActivationPageRequestDto
            )
        )
    }

    /**
     * Sends an activation info DTO to digitalSubscriptionUpdateAfterEsimProfileInstall, so it is
     * meant to be called after the eSIM profile install step has run.
     */
    override suspend fun digitalSubscriptionUpdateAfterEsimProfileInstall(): ResponseState<DigitalSubscriptionResponseDto> {
        val esimActivationPageRequestDto = DigitalSubscriptionEsimActivationInfoRequestDto()
        return hesabimService.digitalSubscriptionUpdateAfterEsimProfileInstall(
            RequestFactory.getRequestDto(
                esimActivationPageRequestDto
            )
        )
    }

    /**
     * Requests the activation methods for a ready SIM card with an empty DTO; the matching save is
     * digitalSubscriptionSaveSimcardReadyActivationMethod just below.
     */
    override suspend fun digitalSubscriptionGetSimcardReadyActivationMethod(): ResponseState<DigitalSubscriptionResponseDto> {
        val simcardReadyActivationRequestDto =
            DigitalSubscriptionSimcardReadyActivationRequestDto()

        return hesabimService.digitalSubscriptionGetSimcardReadyActivationMethod(RequestFactory.getRequestDto(simcardReadyActivationRequestDto))
    }

    /**
     * Takes the caller's save DTO as is; the choice it holds is not checked against the list the
     * server returned earlier.
     */
    override suspend fun digitalSubscriptionSaveSimcardReadyActivationMethod(
        requestDto: DigitalSubscriptionSaveActivationMethodRequestDto
    ): ResponseState<DigitalSubscriptionResponseDto> {
        return hesabimService.digitalSubscriptionSaveSimcardReadyActivationMethod(
            RequestFactory.getRequestDto(
                requestDto
            )
        )
    }

    /**
     * Continues the eSIM flow with an empty DTO and returns the service result unchanged, like the
     * other eSIM steps.
     */
    override suspend fun digitalSubscriptionContinueEsim(): ResponseState<DigitalSubscriptionResponseDto> {
        val continueEsimRequestDto = DigitalSubscriptionContinueEsimRequestDto()
        return hesabimService.digitalSubscriptionContinueEsim(
            RequestFactory.getRequestDto(
                continueEsimRequestDto
            )
        )
    }
}
