/*
 * Connects the individual takeover domain layer to the network. getAddressList alone calls the
 * microservice directly and turns the HTTP response into a Kotlin Result that holds an MSResult on
 * success or an MSThrowable on failure. Every other method wraps a data source call in apiCall,
 * inherited from BaseRepository, and returns a Flow of ResponseState. Many of them first pack
 * their arguments into a request DTO. The two createDocumentState overloads each use a private
 * mapper that builds a CreateDocumentStateRequestDto, one from transferee and transferor DTOs and
 * the other from a fetched order.
 */
package com.sysabex.acquisition.individualTakeOver.data.repository

import com.ralvetro.android.onlineislem.ui.individualTakeover.data.remote.dto.response.AddressItemResponseDto
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSource
import com.sysabex.acquisition.individualTakeOver.data.remote.IndividualTakeoverMicroService
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CitizenInformationRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.CustomerDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GetDocumentTemplateRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.GibRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.OldCustomerDto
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
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state beyond the two injected collaborators: service is used only by getAddressList,
 * and dataSource by every other method.
 */
class IndividualTakeoverRepositoryImpl @Inject constructor(
    private val dataSource: IndividualTakeoverDataSource,
    private val service: IndividualTakeoverMicroService
) : BaseRepository(), IndividualTakeoverRepository {

    /**
     * Returns Result.success for any successful HTTP response, even when no data arrives, so
     * callers must check the MSResult contents. Result.failure is returned only for unsuccessful
     * HTTP codes.
     */
    override suspend fun getAddressList(
        taxNo: String
    ): Result<MSResult<List<AddressItemResponseDto>>> {
        val manager = MSNetworkManager
        val response = service.getAddressList(taxNo)
        if (response.isSuccessful) {
            // A successful response whose code is not in SUCCESS_RESPONSE_CODES skips both checks
            // below and falls through to the data-less success at the end of this branch.
            if (manager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    // Only the status description is passed along here; the middle status-code
                    // slot stays null.
                    return Result.success(MSResult(data, null, response.body()?.status?.description))
                }
                // Status codes starting with "dynamic" are passed on as they are
                val statusCode = response.body()?.status?.code
                // This check runs only when data is null. The description is dropped in this case,
                // so the caller gets just the code.
                if (statusCode != null && statusCode.startsWith("dynamic")) {
                    return Result.success(MSResult(null, response.body()?.status?.code, null))
                }
            }
            // Reached when data is null and there is no "dynamic" code, or when the code is not a
            // listed success code. For example, a listed code with an empty body gives
            // MSResult(null, null, null).
            return Result.success(MSResult(null, null, response.body()?.status?.description))
        }
        // Unsuccessful responses are split by status range. Codes outside 400–599, such as a 3xx,
        // fall to the last branch, which reads the description from the regular body.
        val code = response.code()
        return when {
            code in 400 until 500 -> {
                // Only 4xx responses have their error body parsed; parsedErrorResponse may be
                // null, and each use below falls back to a default.
                val parsedErrorResponse = manager.getParsedErrorResponse(response)
                val errorMessage = when (response.code()) {
                    // For example, a 422 whose error body has a status description uses that text.
                    // If parsing fails or the description is null, defaultErrorMessage is used
                    // instead.
                    400, 403, 417, 422 -> parsedErrorResponse?.status?.description ?: manager.defaultErrorMessage
                    // 429 ignores the error body and shows a localized resource string. Any
                    // language other than ENGLISH gets the _tr variant.
                    429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                        CoreLibApplication.instance.getString(com.ralvetro.data.R.string.error_description_429_en)
                    } else {
                        CoreLibApplication.instance.getString(com.ralvetro.data.R.string.error_description_429_tr)
                    }
                    else -> manager.defaultErrorMessage
                }
                // The code from the error body goes in the second slot either way. It is repeated
                // in the third slot only when it starts with "dynamic", so "dynamic…" appears
                // twice while a code like "E1" appears once and the third slot is null.
                val errorCode = parsedErrorResponse?.status?.code
                Result.failure(
                    MSThrowable(errorMessage, errorCode, errorCode?.takeIf { it.startsWith("dynamic") })
                )
            }

            // 5xx bodies are not parsed; the HTTP status becomes the code as text, for example
            // "503", with the default message.
            code in 500 until 600 -> Result.failure(
                MSThrowable(manager.defaultErrorMessage, response.code().toString())
            )

            else -> Result.failure(
                MSThrowable(response.body()?.status?.description, response.code().toString())
            )
        }
    }

    /**
     * Takes no arguments; the data source decides which active takeover order to query.
     */
    override fun checkIsHaveTakeoverActiveOrder(
    ): Flow<ResponseState<TakeoverActiveOrderResponseDto>> = apiCall {
        dataSource.getTakeoverActiveOrderStatus()
    }

    override fun checkCitizenInformation(
        citizenNumber: String, birthDate: String, firstName: String, lastName: String
    ): Flow<ResponseState<CitizenInformationResponseDto>> = apiCall {
        // Named arguments map the parameters into the DTO regardless of their different order in
        // the method signature.
        dataSource.getCitizenInformation(
            CitizenInformationRequestDto(
                birthDate = birthDate,
                citizenNumber = citizenNumber,
                firstName = firstName,
                lastName = lastName
            )
        )
    }

    override fun checkAndSendOtp(
        sendOtpMicroRequestDto: SendOtpMicroRequestDto
    ): Flow<ResponseState<SendOtpMicroResponseDto>> = apiCall {
        dataSource.checkAndSendOtp(sendOtpMicroRequestDto)
    }

    override fun validation(orderType: Int): Flow<ResponseState<ValidationResponseDto>> = apiCall {
        // The single orderType is wrapped in its request DTO before the call.
        dataSource.validation(ValidationRequestDto(orderType = orderType))
    }

    override fun getGIBInformation(taxNo: String): Flow<ResponseState<GibResponseDto>> = apiCall {
        dataSource.getGIBInformation(GibRequestDto(taxNo = taxNo))
    }

    /**
     * Returns the same response type as validation.
     */
    override fun updateStatus(
        orderId: Long, takeOverOrderStatus: String
    ): Flow<ResponseState<ValidationResponseDto>> = apiCall {
        dataSource.updateStatus(
            OrderStatusRequestDto(
                orderId = orderId, takeOverOrderStatus = takeOverOrderStatus
            )
        )
    }

    override fun createTakeoverOrder(
        transferorRequestDto: TransferorRequestDto, transfereeRequestDto: TransfereeRequestDto
    ): Flow<ResponseState<CreateOrderResponseDto>> = apiCall {
        // Both party DTOs go to the data source unchanged; no mapping happens here, unlike in
        // createDocumentState.
        dataSource.createTakeoverOrder(
            transferorRequestDto = transferorRequestDto,
            transfereeRequestDto = transfereeRequestDto
        )
    }

    override fun biometricPermission(): Flow<ResponseState<BiometricPermissionResponseDto>> =
        apiCall {
            dataSource.biometricPermission()
        }

    /**
     * The form parts map and the single file part are passed through as built by the caller.
     */
    override fun storeIdentityInfo(
        parts: Map<String, RequestBody>,
        identityFrontBackFace: MultipartBody.Part
    ): Flow<ResponseState<StoreIdentityInfoResponseDto>> = apiCall {
        dataSource.storeIdentityInfo(
            parts = parts, identityFrontBackFace = identityFrontBackFace
        )
    }

    /**
     * The productId is wrapped in a request DTO, while getDocumentState and cancelDocumentState
     * pass it bare.
     */
    override fun createDocumentTicket(productId: String): Flow<ResponseState<CreateDocumentTicketResponseDto>> =
        apiCall {
            dataSource.createDocumentTicket(CreateDocumentTicketRequestDto(productId))
        }

    override fun getDocumentState(productId: String): Flow<ResponseState<GetDocumentStateResponseDto>> =
        apiCall {
            dataSource.getDocumentState(productId)
        }

    /**
     * Builds the document state request from the transferee and transferor DTOs via the first
     * private mapper.
     */
    override fun createDocumentState(
        productId: String,
        transfereeData: TransfereeRequestDto,
        transferorData: TransferorRequestDto
    ): Flow<ResponseState<CreateDocumentStateResponseDto>> =
        apiCall {
            dataSource.createDocumentState(
                mapToCreateDocumentStateRequestDto(
                    productId = productId,
                    transfereeData = transfereeData,
                    transferorData = transferorData
                )
            )
        }

    /**
     * Rebuilds the same kind of request from an order fetched by getOrderById, via the second
     * private mapper.
     */
    override fun createDocumentState(getOrderByIdResponseDto: GetOrderByIdResponseDto): Flow<ResponseState<CreateDocumentStateResponseDto>> =
        apiCall {
            dataSource.createDocumentState(
                mapToCreateDocumentStateRequestDto(
                    getOrderByIdResponseDto = getOrderByIdResponseDto
                )
            )
        }

    /**
     * The when over transfereeData has to cover every subtype so that customerDto is definitely
     * assigned before use.
     */
    private fun mapToCreateDocumentStateRequestDto(
        productId: String,
        transfereeData: TransfereeRequestDto,
        transferorData: TransferorRequestDto
    ): CreateDocumentStateRequestDto {
        val customerDto: CustomerDto?
        when (transfereeData) {
            is TransfereeRequestDto.Corporate -> {
                // For a corporate transferee, the company name goes into lastName and all personal
                // fields stay null.
                customerDto = transfereeData.let {
                    CustomerDto(
                        customerType = it.customerType,
                        taxNo = it.taxNo,
                        taxOffice = it.taxOffice,
                        firstName = null,
                        lastName = it.companyName,
                        birthDate = null,
                        citizenNo = null,
                        msisdn = null
                    )
                }
            }

            is TransfereeRequestDto.Individual -> {
                // For an individual transferee, the tax fields are empty strings rather than null.
                // nationalId becomes citizenNo and contactNumber becomes msisdn.
                customerDto = transfereeData.let {
                    CustomerDto(
                        customerType = it.customerType,
                        taxNo = "",
                        taxOffice = "",
                        firstName = it.firstName,
                        lastName = it.lastName,
                        birthDate = it.birthDate,
                        citizenNo = it.nationalId,
                        msisdn = it.contactNumber
                    )
                }
            }
        }
        // The transferor is always mapped as a person, with no tax or contact fields.
        val oldCustomerDto: OldCustomerDto = transferorData.let {
            OldCustomerDto(
                customerType = it.customerType,
                firstName = it.firstName,
                lastName = it.lastName,
                birthDate = it.birthDate,
                citizenNo = it.nationalId
            )
        }
        return CreateDocumentStateRequestDto(
            productId = productId, customerDto = customerDto, oldCustomerDto = oldCustomerDto
        )
    }

    /**
     * Unlike the first mapper, a missing customerDto or oldCustomerDto in the order stays null in
     * the request instead of failing.
     */
    private fun mapToCreateDocumentStateRequestDto(
        getOrderByIdResponseDto: GetOrderByIdResponseDto
    ): CreateDocumentStateRequestDto {
        val productId = getOrderByIdResponseDto.productId
        // Null tax fields become "" to match the individual case of the other mapper. lastName
        // falls back to companyName, so a corporate order with a null lastName sends its company
        // name there.
        val customerDto = getOrderByIdResponseDto.customerDto?.let {
            CustomerDto(
                customerType = it.customerType,
                taxNo = it.taxNo ?: "",
                taxOffice = it.taxOffice ?: "",
                firstName = it.firstName,
                lastName = it.lastName ?: it.companyName,
                birthDate = it.birthDate,
                citizenNo = it.citizenNo,
                msisdn = it.msisdn
            )
        }
        val oldCustomerDto = getOrderByIdResponseDto.oldCustomerDto?.let {
            OldCustomerDto(
                customerType = it.customerType,
                firstName = it.firstName,
                lastName = it.lastName,
                birthDate = it.birthDate,
                citizenNo = it.citizenNo
            )
        }
        return CreateDocumentStateRequestDto(
            productId = productId, customerDto = customerDto, oldCustomerDto = oldCustomerDto
        )
    }

    /**
     * firstName may be null here but lastName may not. insertDocumentTemplate has the reverse
     * nullability, yet both build the same GetDocumentTemplateRequestDto.
     */
    override fun getDocumentTemplate(
        firstName: String?, lastName: String
    ): Flow<ResponseState<GetDocumentTemplateResponseDto>> =
        apiCall {
            dataSource.getDocumentTemplate(GetDocumentTemplateRequestDto(firstName, lastName))
        }

    /**
     * The insert call sends the same request DTO type as getDocumentTemplate; only the endpoint
     * and the response type differ.
     */
    override fun insertDocumentTemplate(
        firstName: String, lastName: String?
    ): Flow<ResponseState<InsertDocumentTemplateResponseDto>> =
        apiCall {
            dataSource.insertDocumentTemplate(GetDocumentTemplateRequestDto(firstName, lastName))
        }

    override fun cancelDocumentState(
        productId: String
    ): Flow<ResponseState<CancelDocumentStateResponseDto>> = apiCall {
        dataSource.cancelDocumentState(productId)
    }

    /**
     * The returned order can be passed to the second createDocumentState overload to rebuild a
     * document state request.
     */
    override fun getOrderById(orderId: Long): Flow<ResponseState<GetOrderByIdResponseDto>> =
        apiCall {
            dataSource.getOrderById(orderId)
        }

}
