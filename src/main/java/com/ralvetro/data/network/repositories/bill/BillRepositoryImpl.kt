/*
 * Provides the bill-related data calls of the data layer in two styles. Five suspend methods call
 * BillMicroService directly and turn its HTTP response into a Kotlin Result. On success that
 * Result holds a payload, a key whose status code begins with "dynamic", or a bare description; on
 * failure it holds an MSThrowable built from the status code, the parsed error body and the
 * current language. The other methods hand the same kind of request to BillRemoteDataSource,
 * either returning its answer from a suspend call or passing the call to the inherited apiCall so
 * callers get a Flow. The class keeps no mutable state.
 */
package com.ralvetro.data.network.repositories.bill

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.bill.InvoiceDto
import com.ralvetro.data.model.bill.InvoiceSummaryDto
import com.ralvetro.data.model.bill.PackageAnalyzeResponseDTO
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.InvoiceDetailButtonVisibilityResponseDto
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.api.BillMicroService
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

/**
 * Both collaborators arrive by constructor injection and are never reassigned, so the one scoped
 * instance can be shared by every caller without coordination.
 */
@Singleton
class BillRepositoryImpl @Inject constructor(
    private val dataSource: BillRemoteDataSource,
    private val billMicroService: BillMicroService
) : BaseRepository(), BillRepository {
    /**
     * Builds its result in three tiers: transport success, then membership in
     * SUCCESS_RESPONSE_CODES, then whether a payload is present. startDate and endDate go to the
     * service unchanged, and their format is whatever the endpoint expects. Except for the 2xx
     * result with no payload (described below), every branch produces a Result whether or not the
     * server returned a body. The next four methods repeat this mapping line for line, so any
     * change here must be copied to them to keep their behaviour aligned.
     */
    override suspend fun getInvoicePdf(
        startDate: String,
        endDate: String
    ): Result<MSResult<String>> {
        // MSNetworkManager is referenced by its type name, not constructed, so this local is only
        // an alias. It supplies the success-code set, the error-body parser and the fallback
        // message.
        val msNetworkManager = MSNetworkManager

        val response = billMicroService.getInvoicePdf(startDate, endDate)

        // A 2xx code alone is not enough for data to be returned. When the code is 2xx but not in
        // SUCCESS_RESPONSE_CODES, the result is still Result.success, but it carries only the
        // status description and never the body's data.
        return if (response.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                // A non-null payload takes priority over every other outcome, and the server's
                // description is attached alongside it.
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                } else {
                    // With no payload, a status code that begins with "dynamic" is returned as
                    // dynamicPageManagerKey instead of a description. For example, the code
                    // "dynamicA" gives MSResult(dynamicPageManagerKey = "dynamicA"). The
                    // comparison with true turns a null body, status or code into false.
                    if ((response.body()?.status?.code?.startsWith("dynamic") == true)) {
                        return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    }

                    // Even an empty payload with no dynamic key is reported as success. Callers
                    // therefore receive an MSResult built without data and must check for it.
                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }

        } else {
            // Every non-2xx response ends in Result.failure. The code range decides how the
            // message and the error code are filled in.
            when (response.code()) {
                in 400..499 -> {
                    // The error body is parsed only in this 4xx branch. Only client errors can
                    // therefore bring a server description or status code into the MSThrowable.
                    val errorBody = msNetworkManager.getParsedErrorResponse(response)

                    val errorMessage: String? = when (response.code()) {
                        // For these four codes the server description is preferred. The default
                        // message is used when parsing gave null or the description is missing.
                        // For example, 422 with the description "Invalid" gives "Invalid", while
                        // 404 falls to the else branch and always gets the default message, even
                        // if the server sent a description.
                        400, 403, 417, 422 -> errorBody?.status?.description ?: msNetworkManager.defaultErrorMessage
                        429 -> {
                            // For 429 the server description is ignored and a bundled string
                            // resource is used instead. Any language other than ENGLISH selects
                            // the _tr resource.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> msNetworkManager.defaultErrorMessage
                    }
                    // The parsed body's status code is passed as the second argument. The third
                    // argument repeats that code only when it starts with "dynamic" and is null
                    // otherwise, which lets callers tell a dynamic-page failure apart. The numeric
                    // HTTP code is not passed on this path.
                    Result.failure(MSThrowable(errorMessage, errorBody?.status?.code,
                        if ((errorBody?.status?.code?.startsWith("dynamic") == true)) errorBody.status?.code else null))
                }
                in 500..599 -> {
                    // Server errors ignore the body entirely. They report the HTTP code as text
                    // with the default message, so 503 becomes errorCode "503".
                    Result.failure(
                        MSThrowable(
                            errorCode = response.code().toString(),
                            errorMessage = msNetworkManager.defaultErrorMessage
                        )
                    )
                }
                else -> Result.failure(
                    MSThrowable(
                        errorCode = response.code().toString(),
                        errorMessage = response.body()?.status?.description
                    )
                )
            }
        }
    }

    /**
     * Uses the same three-tier success mapping and the same 4xx and 5xx failure mapping as
     * getInvoicePdf, here for a list of InvoiceDto. count is passed through without any check, so
     * zero or negative values reach the endpoint as they are.
     */
    override suspend fun getInvoicePeriods(count: Int): Result<MSResult<List<InvoiceDto>>> {
        val msNetworkManager = MSNetworkManager

        val response = billMicroService.getInvoicePeriods(count)

        return if (response.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty list is non-null, so it takes the data branch rather than the
                // description-only result.
                val data = response.body()?.data
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                } else {
                    if ((response.body()?.status?.code?.startsWith("dynamic") == true)) {
                        return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    }

                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }

        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorBody = msNetworkManager.getParsedErrorResponse(response)

                    val errorMessage: String? = when (response.code()) {
                        400, 403, 417, 422 -> errorBody?.status?.description ?: msNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> msNetworkManager.defaultErrorMessage
                    }
                    Result.failure(MSThrowable(errorMessage, errorBody?.status?.code,
                        if ((errorBody?.status?.code?.startsWith("dynamic") == true)) errorBody.status?.code else null))
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorCode = response.code().toString(),
                            errorMessage = msNetworkManager.defaultErrorMessage
                        )
                    )
                }
                else -> Result.failure(
                    MSThrowable(
                        errorCode = response.code().toString(),
                        errorMessage = response.body()?.status?.description
                    )
                )
            }
        }
    }

    /**
     * Uses the same response mapping as getInvoicePdf, applied to a single InvoiceSummaryDto
     * looked up by invoiceId. An empty or unknown id is not checked here. Its outcome depends on
     * what the service answers, which then falls into one of the shared branches.
     */
    override suspend fun getInvoiceSummary(invoiceId: String): Result<MSResult<InvoiceSummaryDto>> {
        val msNetworkManager = MSNetworkManager

        val response = billMicroService.getInvoiceSummary(invoiceId)

        return if (response.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                } else {
                    if ((response.body()?.status?.code?.startsWith("dynamic") == true)) {
                        return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    }

                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }

        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorBody = msNetworkManager.getParsedErrorResponse(response)

                    val errorMessage: String? = when (response.code()) {
                        400, 403, 417, 422 -> errorBody?.status?.description ?: msNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> msNetworkManager.defaultErrorMessage
                    }
                    Result.failure(MSThrowable(errorMessage, errorBody?.status?.code,
                        if ((errorBody?.status?.code?.startsWith("dynamic") == true)) errorBody.status?.code else null))
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorCode = response.code().toString(),
                            errorMessage = msNetworkManager.defaultErrorMessage
                        )
                    )
                }
                else -> Result.failure(
                    MSThrowable(
                        errorCode = response.code().toString(),
                        errorMessage = response.body()?.status?.description
                    )
                )
            }
        }
    }

    /**
     * Uses the same response mapping as getInvoicePdf. This method calls the service's
     * getInvoicesButtonVisibility and passes invoiceDate unchanged.
     */
    override suspend fun getInvoicesSummaryButtonVisibility(invoiceDate: String): Result<MSResult<InvoiceDetailButtonVisibilityResponseDto>> {
        val msNetworkManager = MSNetworkManager

        val response = billMicroService.getInvoicesButtonVisibility(invoiceDate)

        return if (response.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                } else {
                    if ((response.body()?.status?.code?.startsWith("dynamic") == true)) {
                        return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    }

                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }

        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorBody = msNetworkManager.getParsedErrorResponse(response)

                    val errorMessage: String? = when (response.code()) {
                        400, 403, 417, 422 -> errorBody?.status?.description ?: msNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> msNetworkManager.defaultErrorMessage
                    }
                    Result.failure(MSThrowable(errorMessage, errorBody?.status?.code,
                        if ((errorBody?.status?.code?.startsWith("dynamic") == true)) errorBody.status?.code else null))
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorCode = response.code().toString(),
                            errorMessage = msNetworkManager.defaultErrorMessage
                        )
                    )
                }
                else -> Result.failure(
                    MSThrowable(
                        errorCode = response.code().toString(),
                        errorMessage = response.body()?.status?.description
                    )
                )
            }
        }
    }

    /**
     * Uses the same response mapping as getInvoicePdf, returning a String payload for the given
     * offerId. A 2xx answer without that string yields either a dynamic key or a description-only
     * success, never a failure.
     */
    override suspend fun getServiceFullUrl(offerId: String): Result<MSResult<String>> {
        val msNetworkManager = MSNetworkManager

        val response = billMicroService.getServiceFullUrl(offerId)

        return if (response.isSuccessful) {
            if (msNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                val data = response.body()?.data
                if (data != null) {
                    return Result.success(MSResult(data = data, description = response.body()?.status?.description))
                } else {
                    if ((response.body()?.status?.code?.startsWith("dynamic") == true)) {
                        return Result.success(MSResult(dynamicPageManagerKey = response.body()?.status?.code))
                    }

                    Result.success(MSResult(description = response.body()?.status?.description))
                }
            } else {
                Result.success(MSResult(description = response.body()?.status?.description))
            }

        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorBody = msNetworkManager.getParsedErrorResponse(response)

                    val errorMessage: String? = when (response.code()) {
                        400, 403, 417, 422 -> errorBody?.status?.description ?: msNetworkManager.defaultErrorMessage
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> msNetworkManager.defaultErrorMessage
                    }
                    Result.failure(MSThrowable(errorMessage, errorBody?.status?.code,
                        if ((errorBody?.status?.code?.startsWith("dynamic") == true)) errorBody.status?.code else null))
                }
                in 500..599 -> {
                    Result.failure(
                        MSThrowable(
                            errorCode = response.code().toString(),
                            errorMessage = msNetworkManager.defaultErrorMessage
                        )
                    )
                }
                else -> Result.failure(
                    MSThrowable(
                        errorCode = response.code().toString(),
                        errorMessage = response.body()?.status?.description
                    )
                )
            }
        }
    }

    /**
     * Returns the data source's ResponseState directly. None of the status-code mapping above
     * applies, so handling of errors is left to the data source and its callers.
     */
    override suspend fun getMyBillsSuspend(requestType: BillRequestType): ResponseState<BillResponseDto> =
        dataSource.getMyBills(requestType)

    /**
     * Flow variant of getMyBillsSuspend. The lambda is handed to apiCall from BaseRepository
     * rather than invoked here, so when and how often it runs depends on apiCall.
     */
    override fun getMyBills(requestType: BillRequestType) = apiCall { dataSource.getMyBills(requestType) }

    /**
     * customerNo is non-null here but nullable in the Flow variant below. Both reach the same
     * data-source method.
     */
    override suspend fun getOnDemandInvoiceSuspend(customerNo: String) =
        dataSource.getOnDemandInvoice(customerNo)

    /**
     * The nullable parameter lets Flow callers pass no customer number at all. The data source
     * decides what a null means.
     */
    override fun getOnDemandInvoice(customerNo: String?) =
        apiCall { dataSource.getOnDemandInvoice(customerNo) }


    /**
     * Suspend counterpart of the deprecated checkAutoPayment below. Both reach the same
     * data-source call and return ResponseState.
     */
    override suspend fun checkAutoPaymentSuspend(): ResponseState<AutoPaymentInfoResponseDto> =
        dataSource.checkAutoPayment()

    /**
     * The deprecation carries an empty message. checkAutoPaymentSuspend above is the remaining
     * path to the same request.
     */
    @Deprecated("")
    override fun checkAutoPayment() = apiCall { dataSource.checkAutoPayment() }

    /**
     * There is only a Flow form of this token request. The request DTO is forwarded untouched.
     */
    override fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO) =
        apiCall { dataSource.getWebChatToken(webChatTokenRequestDTO) }

    /**
     * Flow form of the itemised-bill request. Its declared type makes the ResponseState inside the
     * Flow explicit.
     */
    override fun getItemisedBill(itemisedBillRequestDto: ItemisedBillRequestDto): Flow<ResponseState<ItemisedBillResponseDto>> =
        apiCall { dataSource.getItemisedBill(itemisedBillRequestDto) }

    /**
     * Suspend form of the same itemised-bill call. It returns one ResponseState instead of a Flow.
     */
    override suspend fun getItemisedBillSuspend(itemisedBillRequestDto: ItemisedBillRequestDto): ResponseState<ItemisedBillResponseDto> =
        dataSource.getItemisedBill(itemisedBillRequestDto)

    /**
     * The OTP request is forwarded as is. Any check-before-send logic suggested by the name lives
     * in the data source, not here.
     */
    override fun checkAndSendOtp(sendOtpRequestDto: SendOtpRequestDto) =
        apiCall { dataSource.checkAndSendOtp(sendOtpRequestDto) }

    /**
     * Only a Flow form exists for itemised-bill authorization. The DTO passes straight through to
     * apiCall's lambda.
     */
    override fun getItemisedBillAuthorization(itemisedBillAuthorizationRequestDTO: ItemisedBillAuthorizationRequestDTO) =
        apiCall { dataSource.getItemisedBillAuthorization(itemisedBillAuthorizationRequestDTO) }

    /**
     * invoiceId may be null and is forwarded unchanged. The result shares BillResponseDto with
     * getMyBills.
     */
    override suspend fun getInvoiceDetailsSummarySuspend(invoiceId: Long?): ResponseState<BillResponseDto> =
        dataSource.getInvoiceDetailsSummary(invoiceId)

    /**
     * Takes no arguments. The Flow is produced by apiCall around the data-source call.
     */
    override fun getPackageInfoOnAnalyze(): Flow<ResponseState<PackageInfoOnAnalyzeResponseDTO>> =
        apiCall { dataSource.getPackageInfoOnAnalyze() }

    /**
     * invoiceDates is a single String passed through as is. How several dates are combined in it
     * is set by the data source and the endpoint.
     */
    override fun getPackageUsagesOnAnalyze(invoiceDates: String): Flow<ResponseState<PackageAnalyzeResponseDTO>> =
        apiCall { dataSource.getPackageUsagesOnAnalyze(invoiceDates) }

    /**
     * Unlike the first five methods, the only failure reported here is a null body from the data
     * source. That failure is a bare Throwable with no code or message, so callers cannot tell
     * causes apart.
     */
    override suspend fun getBillPdf(invoiceId: Long?): Result<ResponseBody> {
        val response = dataSource.getBillPdf(invoiceId)

        if (response != null) {
            return Result.success(response)
        }

        return Result.failure(Throwable())
    }

    /**
     * Returns the data source's Result as is, without mapping, so both success and failure come
     * entirely from BillRemoteDataSource.
     */
    override suspend fun getSolCommunicationNumber(): Result<String> = dataSource.getSolCommunicationNumber()
}
