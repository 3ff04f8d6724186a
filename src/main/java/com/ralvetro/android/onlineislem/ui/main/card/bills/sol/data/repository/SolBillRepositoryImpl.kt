/*
 * Wraps four remote calls made through SolBillService, fetching a billing code, an invoice
 * comparison, customer assets and invoice summaries, and turns each Retrofit Response into a
 * Kotlin Result of MSResult. Every method follows the same path: a 2xx response becomes
 * Result.success carrying either the data or, when data is absent, a status description or a
 * dynamic status code, while any other response becomes Result.failure holding an MSThrowable
 * whose message depends on the HTTP status class. Apart from the injected service no state is
 * shared, so the calls can run in any order.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.repository

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.SolBillService
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CompareRequestDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CustomerAssetsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesCompareResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesSummaryResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject

import retrofit2.Response

/**
 * The service arrives through constructor injection and is the only field; none of the methods
 * keep anything between calls.
 */
class SolBillRepositoryImpl @Inject constructor(private val service: SolBillService) :
    BaseRepository(), SolBillRepository {

    /**
     * The body is typed with a nullable String, so a response whose data is null falls through to
     * the description or dynamic-code branches below instead of producing a success with data.
     */
    override suspend fun getBillingCode(billingAccountId: String): Result<MSResult<String>> {
        val response: Response<BaseResponseMicroService<String?>> =
            service.getBillingCode(billingAccountId = billingAccountId)

        // Retrofit treats only 200 to 299 as successful, so every other code, including 3xx, goes
        // to the failure branch.
        return if (response.isSuccessful) {
            // A 2xx code outside SUCCESS_RESPONSE_CODES still yields Result.success, but only with
            // a description and no data, so callers must look at data and not just at success.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Non-null data wins even if the status code also starts with dynamic; the
                // description is copied next to it.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    //dynamic messages
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // With no data, a status code beginning with dynamic is passed as the
                        // second constructor argument, so the caller receives the code itself
                        // rather than a description.
                        Result.success(MSResult<String>(null, response.body()?.status?.code))
                    } else {
                        // If the body is missing entirely, this builds an MSResult whose data and
                        // description are both null.
                        Result.success(MSResult<String>(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult<String>(description = response.body()?.status?.description))
            }
        } else {
            // Failures split three ways: 400 to 499 parse the error body, 500 to 599 use a fixed
            // message, and any other unsuccessful code, such as 302, falls to the last branch with
            // the HTTP code as a string.
            when (response.code()) {
                in 400..499 -> {
                    // Retrofit keeps an unsuccessful payload in the error body, not in body(), so
                    // it is parsed here; the result may be null, which is why every access after
                    // it is null-safe.
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    // Only 400, 403, 417 and 422 show the server's own description, falling back
                    // to the default when it is absent; for example, a 422 with an unreadable body
                    // and any other 4xx such as 401 or 404 both get defaultErrorMessage.
                    val message = when (response.code()) {
                        400,
                        403,
                        417,
                        422 -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            // For 429 the server text is ignored; an English language preference
                            // picks the _en string and every other language picks the _tr string.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // errorCode is the status code from the parsed body, not the HTTP code, and
                    // may be null; dynamicPageManagerKey repeats that code only when it starts
                    // with dynamic and is null otherwise.
                    Result.failure(
                        MSThrowable(
                            errorMessage = message, errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if(errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null)
                    )

                }
                in 500..599 -> {
                    // Server errors never read the body: a 503 gives the default message with
                    // errorCode "503".
                    Result.failure(
                        MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString())
                    )
                }
                else -> {
                    //other errors
                    Result.failure(
                        MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString())
                    )
                }
            }
        }
    }

    /**
     * Sends compareRequestDto unchanged and handles the reply with the same branches as
     * getBillingCode, so a change to the error mapping has to be made in each method.
     */
    override suspend fun getCompareInvoices(compareRequestDto: CompareRequestDto): Result<MSResult<InvoicesCompareResponseDto>> {
        val response: Response<BaseResponseMicroService<InvoicesCompareResponseDto>> =
            service.getCompareInvoices(compareRequestDto = compareRequestDto)

        return if (response.isSuccessful) {
            // A 204 or other 2xx without data still counts as success here, carrying only status
            // information.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    //dynamic messages
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // The dynamic code stands in for the comparison data, which stays null.
                        Result.success(MSResult<InvoicesCompareResponseDto>(null, response.body()?.status?.code))
                    } else {
                        Result.success(MSResult<InvoicesCompareResponseDto>(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult<InvoicesCompareResponseDto>(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    // Parsed from the error body because body() holds nothing for a 4xx.
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val message = when (response.code()) {
                        400,
                        403,
                        417,
                        422 -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        // The 429 text comes from app resources through
                        // CoreLibApplication.instance, so it does not depend on anything the
                        // server returns.
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = message, errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if(errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null)
                    )

                }
                in 500..599 -> {
                    // The body is not read for 5xx, so any server-supplied reason is dropped and
                    // only the numeric code survives.
                    Result.failure(
                        MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString())
                    )
                }
                else -> {
                    //other errors
                    Result.failure(
                        MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString())
                    )
                }
            }
        }
    }

    /**
     * Takes no arguments, so which customer's assets come back is decided by the service call
     * alone.
     */
    override suspend fun getCustomerAssets(): Result<MSResult<List<CustomerAssetsResponseDto>>> {
        val response: Response<BaseResponseMicroService<List<CustomerAssetsResponseDto>>> =
            service.getCustomerAssets()

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // An empty list is non-null and therefore counts as data, so callers get success
                // with an empty list rather than the description branch.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    //dynamic messages
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // Reached only when the list itself is null and the status code starts
                        // with dynamic.
                        Result.success(MSResult<List<CustomerAssetsResponseDto>>(null, response.body()?.status?.code))
                    } else {
                        Result.success(MSResult<List<CustomerAssetsResponseDto>>(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult<List<CustomerAssetsResponseDto>>(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    // For 4xx the errorCode passed on below comes from this parsed body, so it can
                    // be null even though the HTTP code is known.
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val message = when (response.code()) {
                        400,
                        403,
                        417,
                        422 -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = message, errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if(errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null)
                    )

                }
                in 500..599 -> {
                    // Any code from 500 to 599 maps to the same default message; only errorCode
                    // tells them apart.
                    Result.failure(
                        MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString())
                    )
                }
                else -> {
                    //other errors
                    Result.failure(
                        MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString())
                    )
                }
            }
        }
    }

    /**
     * count and billingCode are forwarded unchanged; no range check is done here, so zero or a
     * negative count reaches the service as given.
     */
    override suspend fun getInvoicesSummary(count: Int, billingCode: Long): Result<MSResult<List<InvoicesSummaryResponseDto>>> {
        val response: Response<BaseResponseMicroService<List<InvoicesSummaryResponseDto>>> =
            service.getInvoicesSummary(count = count, billingCode = billingCode)

        return if (response.isSuccessful) {
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(response.code())) {
                // Data is the summary list; a null list moves on to the dynamic or description
                // branches.
                if (response.body()?.data != null) {
                    Result.success(
                        MSResult(
                            data = response.body()?.data,
                            description = response.body()?.status?.description
                        )
                    )
                } else {
                    //dynamic messages
                    if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                        // As in the other methods, the status code rather than a description is
                        // forwarded when it starts with dynamic.
                        Result.success(MSResult<List<InvoicesSummaryResponseDto>>(null, response.body()?.status?.code))
                    } else {
                        Result.success(MSResult<List<InvoicesSummaryResponseDto>>(description = response.body()?.status?.description))
                    }
                }
            } else {
                Result.success(MSResult<List<InvoicesSummaryResponseDto>>(description = response.body()?.status?.description))
            }
        } else {
            when (response.code()) {
                in 400..499 -> {
                    val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                    val message = when (response.code()) {
                        // For example, a 403 whose error body carries a description shows that
                        // text, while a 409 shows defaultErrorMessage.
                        400,
                        403,
                        417,
                        422 -> {
                            errorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        }
                        429 -> {
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                // Picked only when the stored language equals Language.ENGLISH.
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    Result.failure(
                        MSThrowable(
                            errorMessage = message, errorCode = errorResponse?.status?.code,
                            dynamicPageManagerKey = if(errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse?.status?.code else null)
                    )

                }
                in 500..599 -> {
                    // Mirrors the other methods: default message plus the HTTP code as text, with
                    // no dynamicPageManagerKey.
                    Result.failure(
                        MSThrowable(errorMessage = MSNetworkManager.defaultErrorMessage, errorCode = response.code().toString())
                    )
                }
                else -> {
                    //other errors
                    Result.failure(
                        MSThrowable(errorMessage = response.body()?.status?.description, errorCode = response.code().toString())
                    )
                }
            }
        }
    }
}
