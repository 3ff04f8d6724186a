/*
 * Calls the summary-contents endpoint once and turns the Retrofit response into a Kotlin Result.
 * Every HTTP-successful response becomes Result.success holding an MSResult with data, a
 * description or a dynamic page key. Error codes become Result.failure holding an MSThrowable: 4xx
 * reads the parsed error body, 5xx uses the default message, and other codes use the body's
 * description. Exceptions thrown by the service call itself are not caught here and reach the
 * caller.
 */
package com.ralvetro.data.network.repositories.packages.summary.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.packages.summary.data.remote.PostpaidSummaryContentsMicroService
import com.ralvetro.data.network.repositories.packages.summary.domain.model.SummaryContentsResponseDto
import com.ralvetro.data.network.repositories.packages.summary.domain.repository.PostpaidSummaryContentsRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostpaidSummaryContentsRepositoryImpl @Inject constructor(
    private val service: PostpaidSummaryContentsMicroService
) : PostpaidSummaryContentsRepository {
    override suspend fun getSummaryContents(
        packageTariffId: String,
        campaignBuy: Boolean?
    ): Result<MSResult<SummaryContentsResponseDto>> {
        val response = service.getPostpaidSummaryContents(packageTariffId, campaignBuy)

        return if (response.isSuccessful) {
            // isSuccessful covers 200–299, but only codes in SUCCESS_RESPONSE_CODES read the data.
            // Other 2xx codes still succeed, carrying just the description.
            if (response.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val safeBody = response.body()?.data

                // Data takes precedence, then a status code starting with "dynamic", then the bare
                // description. For example, null data with code "dynamicX" gives an MSResult
                // holding only dynamicPageManagerKey.
                if (safeBody != null)
                    Result.success(
                        MSResult(
                            data = safeBody,
                            description = response.body()?.status?.description
                        )
                    )
                else if (response.body()?.status?.code?.startsWith("dynamic") == true)
                    Result.success(
                        MSResult(
                            dynamicPageManagerKey = response.body()?.status?.code
                        )
                    )
                else
                    Result.success(
                        MSResult(
                            description = response.body()?.status?.description
                        )
                    )
            } else
                Result.success(
                    MSResult(
                        description = response.body()?.status?.description
                    )
                )
        } else {
            // create error response
            if (response.code() in 400..499) {
                // The error body is parsed once and shared by the message and code lookups. When
                // it is null, the 400, 403, 417 and 422 branch falls back to the default message.
                val parsedResponse = MSNetworkManager.getParsedErrorResponse(response)
                val errorDescription = when (response.code()) {
                    400, 403, 417, 422 -> {
                        parsedResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                    }

                    // 429 ignores the server's text and picks a string resource by the stored
                    // language, using the _tr resource for every non-English setting.
                    429 -> {
                        if (PrefVariables.currentLanguage == Language.ENGLISH)
                            CoreLibApplication.instance.getString(R.string.error_description_429_en)
                        else
                            CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                    }

                    else -> MSNetworkManager.defaultErrorMessage
                }
                // errorCode takes the status code whatever its prefix, while dynamicPageManagerKey
                // gets it only when it starts with "dynamic". For example, "E100" sets errorCode
                // and leaves the key null.
                val errorDynamicCode = parsedResponse?.status?.code
                val errorDynamicDescription =
                    parsedResponse?.status?.code.let {
                        if (it?.startsWith("dynamic") == true)
                            it
                        else
                            null
                    }

                Result.failure(
                    MSThrowable(
                        errorMessage = errorDescription,
                        errorCode = errorDynamicCode,
                        dynamicPageManagerKey = errorDynamicDescription
                    )
                )
            } else if (response.code() in 500..599)
                // Here errorCode is the HTTP code as text, such as "503", not the body's status
                // code.
                Result.failure(
                    MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = response.code().toString()
                    )
                )
            else Result.failure(
                MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
            )
        }
    }
}
