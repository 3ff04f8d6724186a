/*
 * Implements the takeover data source by forwarding each call to an injected remote service and
 * returning its ResponseState untouched. Every call except checkAndSendOtp goes to
 * IndividualTakeoverMicroService; checkAndSendOtp goes to HesabimService. createTakeoverOrder is
 * the only method that builds anything, wrapping the two party DTOs into one request. The others
 * pass their argument through, at most renaming it to the service's parameter name. No method
 * keeps state, retries, or uses try/catch, so anything a service throws reaches the caller
 * unchanged.
 */
package com.sysabex.acquisition.individualTakeOver.data.datasource

import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.individualTakeOver.data.remote.IndividualTakeoverMicroService
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CitizenInformationRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GetDocumentTemplateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GibRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.ValidationRequestDto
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

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Both services are supplied through the javax.inject constructor, so the dependency graph must be
 * able to provide both IndividualTakeoverMicroService and HesabimService before this class can be
 * built.
 */
class IndividualTakeoverDataSourceImpl @Inject constructor(
    private val service: IndividualTakeoverMicroService,
    private var hesabimService: HesabimService
) : IndividualTakeoverDataSource {
    /**
     * A pure pass-through with no mapping or caching, so each call reaches the service.
     */
    override suspend fun getTakeoverActiveOrderStatus(): ResponseState<TakeoverActiveOrderResponseDto> {
        return service.getTakeoverActiveOrderStatus()
    }

    override suspend fun getCitizenInformation(citizenInformationRequestDto: CitizenInformationRequestDto): ResponseState<CitizenInformationResponseDto> {
        return service.getCitizenInformation(citizenInformationRequestDto)
    }

    /**
     * Crosses over to HesabimService, the one method here that does not use the takeover service.
     * A test that mocks only IndividualTakeoverMicroService will not cover this path.
     */
    override suspend fun checkAndSendOtp(sendOtpMicroRequestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto> {
        return hesabimService.sendOtpMicro(sendOtpMicroRequestDto)
    }

    /**
     * The named argument binds to the service's orderType parameter, so reordering that service's
     * parameters cannot mix up the arguments.
     */
    override suspend fun validation(orderType: ValidationRequestDto): ResponseState<ValidationResponseDto> {
        return service.validateTakeoverOrder(orderType = orderType)
    }

    /**
     * The request DTO is forwarded positionally and unchanged, and the service's ResponseState is
     * returned without inspection.
     */
    override suspend fun getGIBInformation(gibRequestDto: GibRequestDto): ResponseState<GibResponseDto> {
        return service.getGIBInformation(gibRequestDto)
    }

    /**
     * Forwards the status request unchanged. The result type is the same ValidationResponseDto
     * that validation returns.
     */
    override suspend fun updateStatus(statusRequest: OrderStatusRequestDto): ResponseState<ValidationResponseDto> {
        return service.updateStatus(statusRequest)
    }

    override suspend fun createTakeoverOrder(
        transferorRequestDto: TransferorRequestDto,
        transfereeRequestDto: TransfereeRequestDto
    ): ResponseState<CreateOrderResponseDto> {
        // Named arguments bind each party to its own field of CreateOrderRequestDto. The
        // transferee-first order written here therefore does not matter, and a change to the
        // constructor's parameter order cannot cross the two parties.
        return service.createTakeoverOrder(
            createOrderRequestDto = CreateOrderRequestDto(
                transfereeRequestDto = transfereeRequestDto,
                transferorRequestDto = transferorRequestDto
            )
        )
    }

    /**
     * Takes no input and forwards the call directly to the micro service.
     */
    override suspend fun biometricPermission(): ResponseState<BiometricPermissionResponseDto> {
        return service.biometricPermission()
    }

    override suspend fun storeIdentityInfo(
        parts: Map<String, RequestBody>,
        identityFrontBackFace: MultipartBody.Part
    ): ResponseState<StoreIdentityInfoResponseDto> {
        // The field map and the file part are passed positionally, so they must stay in the order
        // that storeIdentityInformation declares them.
        return service.storeIdentityInformation(parts, identityFrontBackFace)
    }

    override suspend fun createDocumentTicket(createDocumentTicketRequestDto: CreateDocumentTicketRequestDto): ResponseState<CreateDocumentTicketResponseDto> {
        // Forwards the ticket request unchanged, by name, to the service's createDocumentTicket.
        return service.createDocumentTicket(createDocumentTicketRequestDto = createDocumentTicketRequestDto)
    }

    override suspend fun getDocumentState(productId: String): ResponseState<GetDocumentStateResponseDto> {
        // The interface calls the value productId, but the service calls it
        // documentGroupIdentifier. The string is sent unchanged, with no check for empty input.
        return service.getDocumentState(documentGroupIdentifier = productId)
    }

    override suspend fun createDocumentState(createDocumentStateRequestDto: CreateDocumentStateRequestDto): ResponseState<CreateDocumentStateResponseDto> {
        // Forwards the state request by name, and the service's result comes back unchanged.
        return service.createDocumentState(createDocumentStateRequestDto = createDocumentStateRequestDto)
    }

    override suspend fun getDocumentTemplate(getDocumentTemplateRequestDto: GetDocumentTemplateRequestDto): ResponseState<GetDocumentTemplateResponseDto> {
        // Passed under the service's request parameter name.
        return service.getDocumentTemplate(request = getDocumentTemplateRequestDto)
    }

    override suspend fun insertDocumentTemplate(getDocumentTemplateRequestDto: GetDocumentTemplateRequestDto): ResponseState<InsertDocumentTemplateResponseDto> {
        // Sends the same request type as getDocumentTemplate under the service's request
        // parameter, but expects an InsertDocumentTemplateResponseDto back.
        return service.insertDocumentTemplate(request = getDocumentTemplateRequestDto)
    }

    override suspend fun cancelDocumentState(productId: String): ResponseState<CancelDocumentStateResponseDto> {
        // Mirrors getDocumentState, applying the same productId-to-documentGroupIdentifier
        // renaming for the cancel call.
        return service.cancelDocumentState(documentGroupIdentifier = productId)
    }

    override suspend fun getOrderById(getOrderByIdRequestDto: Long): ResponseState<GetOrderByIdResponseDto> {
        // The Long is forwarded as orderId with no range check, so a zero or negative id reaches
        // the service as given.
        return service.getOrderById(orderId = getOrderByIdRequestDto)
    }
}
