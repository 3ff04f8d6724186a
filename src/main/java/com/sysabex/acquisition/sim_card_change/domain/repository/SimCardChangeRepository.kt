/*
 * Declares the data operations of the SIM card change flow in two result styles. Most are suspend
 * functions returning a Kotlin Result around an MSResult, which the caller unwraps in two layers.
 * The six eSIM, biometric-permission and identity-upload methods are not suspend and return a Flow
 * of ResponseState instead. Those six match SimCardChangeRemoteDataSource one to one in name and
 * DTO type, while the Result methods have no counterpart there. SimCardChangeModule binds
 * SimCardChangeRepositoryImpl to this interface.
 */
package com.sysabex.acquisition.sim_card_change.domain.repository

import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.AddDocumentsStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateEDEvletSignRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SuggestStreetRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateSimCardSerialNoRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.AddressDetailDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CityDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CountyDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateDocumentsTicketResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CreateOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.DistrictDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimActiveOrderResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimPinNumberResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SaveBiometricPermissionResponseDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface SimCardChangeRepository {

    /**
     * The caller unwraps the outer Result first, then the MSResult, to reach
     * ActiveOrderResponseDto.
     */
    suspend fun checkIsHaveActiveOrder(): Result<MSResult<ActiveOrderResponseDto>>
    /**
     * Takes no arguments and uses a star-projected MSResult, so callers get no typed payload from
     * it.
     */
    suspend fun savePhysicalBiometricPermission(): Result<MSResult<*>>
    suspend fun getUserAddress(): Result<MSResult<List<AddressDetailDto>>>
    suspend fun getCityList(): Result<MSResult<List<CityDto>>>

    /**
     * The simCardType is passed as a plain String, and the payload type is again left open by the
     * star projection.
     */
    suspend fun getSimOperationsValidate(simCardType: String): Result<MSResult<*>>
    /**
     * MSResult<Unit> carries no payload, so only the outcome of the validation matters to the
     * caller.
     */
    suspend fun getSimCardValidation(serialNo: String): Result<MSResult<Unit>>
    /**
     * City, county and district lookups each take a plain Int id and return a list of DTOs.
     */
    suspend fun getCountyList(cityId: Int): Result<MSResult<List<CountyDto>>>
    suspend fun getDistrictList(countyId: Int): Result<MSResult<List<DistrictDto>>>
    /**
     * Returns bare strings rather than DTOs, so the suggestions carry no ids.
     */
    suspend fun getSuggestStreetList(requestDto: SuggestStreetRequestDto): Result<MSResult<List<String>>>
    /**
     * Takes the whole CreateDocumentStateRequestDto, whatever the parameter name suggests.
     */
    suspend fun createDocumentState(simCardType: CreateDocumentStateRequestDto): Result<MSResult<*>>
    suspend fun sendOwnerVerification(requestDto: OwnerVerificationRequestDto): Result<MSResult<*>>
    suspend fun createDocumentsTicket(simCardType: CreateDocumentTicketRequestDto):Result<MSResult<CreateDocumentsTicketResponseDto>>
    /**
     * The ticket id arrives as a RequestBody, not a String, so the caller must build that form
     * field itself before the upload.
     */
    suspend fun createDocumentsStore(identityFrontBackFace: MultipartBody.Part,ticketId: RequestBody): Result<MSResult<Unit>>
    suspend fun addDocumentsState(requestDto: AddDocumentsStateRequestDto): Result<MSResult<Unit>>
    /**
     * Create and update take the same CreateAddressRequestDto and both return an Int payload.
     */
    suspend fun createUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int>>
    suspend fun updateUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int>>
    /**
     * The caller receives ResponseState values only by collecting the returned Flow.
     */
    fun saveBiometricPermission(request: SaveBiometricPermissionRequestDto): Flow<ResponseState<SaveBiometricPermissionResponseDto>>
    /**
     * Same multipart shape as the data source call: one file part plus a map of named form parts.
     */
    fun sendIdentityInformation(identityFrontBackFace: MultipartBody.Part, parts: Map<String, RequestBody>):Flow<ResponseState<SendIdentifyInformationResponseDto>>
    suspend fun updateSimCardSerialNo(simCardSerialNo: UpdateSimCardSerialNoRequestDto): Result<MSResult<Unit>>
    /**
     * Returns a Unit payload, so success or failure is the only result.
     */
    suspend fun createEDevletSignature(requestDto: CreateEDEvletSignRequestDto): Result<MSResult<Unit>>
    suspend fun createOrders(requestDto: CreateOrderRequestDto): Result<MSResult<CreateOrderResponseDto>>
    suspend fun updateStatus(orderStatus: UpdateOrderStatusRequestDto): Result<MSResult<*>>
    /**
     * This method and the three after it match remote data source calls of the same name and DTO,
     * exposing them as a Flow instead of a suspend return.
     */
    fun checkIsHaveESimActiveOrder(): Flow<ResponseState<ESimActiveOrderResponseDto>>
    fun checkOrderStatus(request: OrderStatusRequestDto): Flow<ResponseState<OrderStatusResponseDto>>
    fun getESimProfile(): Flow<ResponseState<ESimProfileResponseDto>>
    fun getPinNumber(): Flow<ResponseState<ESimPinNumberResponseDto>>
}
