/*
 * Declares the data operations of the takeover flow as the contract the domain layer depends on,
 * and the Dagger module binds it to IndividualTakeoverRepositoryImpl. The operations run from OTP
 * and validation checks through order creation and status updates to document states and identity
 * upload. Every method except getAddressList returns a Flow, and the caller collects it to receive
 * ResponseState values. getAddressList is instead a suspend call that returns kotlin.Result.
 */
package com.sysabex.acquisition.individualTakeOver.domain.repository

import com.ralvetro.android.onlineislem.ui.individualTakeover.data.remote.dto.response.AddressItemResponseDto
import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.BiometricPermissionResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CancelDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateDocumentTicketResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetDocumentStateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetDocumentTemplateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GetOrderByIdResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.GibResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.InsertDocumentTemplateResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.StoreIdentityInfoResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.TakeoverActiveOrderResponseDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.response.ValidationResponseDto

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IndividualTakeoverRepository {

    fun checkAndSendOtp(
        sendOtpMicroRequestDto: SendOtpMicroRequestDto
    ): Flow<ResponseState<SendOtpMicroResponseDto>>

    /**
     * orderType is passed through as a plain Int, and updateStatus reuses the same
     * ValidationResponseDto result type.
     */
    fun validation(
        orderType: Int
    ): Flow<ResponseState<ValidationResponseDto>>

    fun biometricPermission(): Flow<ResponseState<BiometricPermissionResponseDto>>

    /**
     * All four identity fields are non-null strings, and the result type comes from the shared
     * data model rather than from this feature's DTOs.
     */
    fun checkCitizenInformation(
        citizenNumber: String,
        birthDate: String,
        firstName: String,
        lastName: String

    ): Flow<ResponseState<CitizenInformationResponseDto>>

    fun checkIsHaveTakeoverActiveOrder(): Flow<ResponseState<TakeoverActiveOrderResponseDto>>

    /**
     * The Long orderId is the same key that updateStatus takes, and the returned
     * GetOrderByIdResponseDto can be passed to the second createDocumentState overload.
     */
    fun getOrderById(orderId: Long): Flow<ResponseState<GetOrderByIdResponseDto>>

    /**
     * Takes both parties in one call, and the same two DTO types feed the first
     * createDocumentState overload.
     */
    fun createTakeoverOrder(
        transferorRequestDto: TransferorRequestDto,
        transfereeRequestDto: TransfereeRequestDto
    ): Flow<ResponseState<CreateOrderResponseDto>>

    fun updateStatus(
        orderId: Long,
        takeOverOrderStatus: String
    ): Flow<ResponseState<ValidationResponseDto>>

    fun getGIBInformation(
        taxNo: String,
    ): Flow<ResponseState<GibResponseDto>>

    /**
     * Here firstName may be null while lastName may not. insertDocumentTemplate takes the reverse
     * nullability, so arguments cannot be carried from one call to the other unchanged.
     */
    fun getDocumentTemplate(
        firstName: String?,
        lastName: String
    ): Flow<ResponseState<GetDocumentTemplateResponseDto>>

    fun insertDocumentTemplate(
        firstName: String,
        lastName: String?
    ): Flow<ResponseState<InsertDocumentTemplateResponseDto>>

    /**
     * cancelDocumentState, createDocumentTicket and getDocumentState are all keyed by the same
     * productId string.
     */
    fun cancelDocumentState(
        productId: String
    ): Flow<ResponseState<CancelDocumentStateResponseDto>>

    fun createDocumentState(
        productId : String,
        transfereeData: TransfereeRequestDto,
        transferorData: TransferorRequestDto
    ): Flow<ResponseState<CreateDocumentStateResponseDto>>

    /**
     * This overload builds the document state request from an order fetched with getOrderById
     * instead of from separate transferee and transferor DTOs.
     */
    fun createDocumentState(
        getOrderByIdResponseDto: GetOrderByIdResponseDto
    ): Flow<ResponseState<CreateDocumentStateResponseDto>>

    fun createDocumentTicket(
        productId: String
    ): Flow<ResponseState<CreateDocumentTicketResponseDto>>

    fun getDocumentState(
        productId: String
    ): Flow<ResponseState<GetDocumentStateResponseDto>>

    /**
     * Multipart upload in which parts maps form-field names to text bodies and
     * identityFrontBackFace is the single file part.
     */
    fun storeIdentityInfo(
        parts: Map<String, RequestBody>,
        identityFrontBackFace: MultipartBody.Part
    ): Flow<ResponseState<StoreIdentityInfoResponseDto>>


    /**
     * Unlike the other methods, this one suspends and returns once. Failure travels in the Result,
     * and a success can still hold a null MSResult.
     */
    suspend fun getAddressList(
        taxNo: String
    ): kotlin.Result<MSResult<List<AddressItemResponseDto>>?>

}
