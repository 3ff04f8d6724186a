package com.sysabex.acquisition.sim_card_change.data.repository

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.acquisition.sim_card_change.data.remote.SimCardChangeMicroService
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.net.HttpURLConnection

// Holds the remote calls that update an order status and a user address, and turns each
// response into a success or a failure result.
class SimCardChangeRepositoryImpl(
    private val service: SimCardChangeMicroService
) : BaseRepository(), SimCardChangeRepository {

    /**
     * This method is used to update status of order in sim card change service.
     *
     * @param orderStatus order status request parameter.
     * @return [MSResult] contains all the fields that we need in our integration
     * or [MSThrowable]
     */
    override suspend fun updateStatus(orderStatus: UpdateOrderStatusRequestDto): Result<MSResult<Any>> {
        return MSNetworkManager.run {
            // Every branch below returns from the function directly, so the value of the when and
            // of run is never used as a result.
            val response = service.updateStatus(orderStatus)
            when {
                response.isSuccessful -> {
                    // isSuccessful covers 2xx, so this inner when decides only which success shape
                    // to return, never a failure.
                    when (response.code()) {
                        in MSNetworkManager.SUCCESS_RESPONSE_CODES -> {
                            // Success with data
                            response.body()?.data?.let {
                                // Returning here ends the whole function from inside let, so the
                                // later checks run only when the body or its data is null.
                                return Result.success(
                                    MSResult(
                                        data = it,
                                        status = response.body()?.status?.description
                                    )
                                )
                            }
                            // Success with dynamic error code
                            if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                // A body with no data but a "dynamic" status code is still a
                                // success, carrying only the code so callers can react to it.
                                return Result.success(
                                    MSResult(
                                        dynamicCode = response.body()?.status?.code
                                    )
                                )
                            }
                            // Neither data nor a dynamic code is present, so success falls back to
                            // the status description, which can be null if the body is empty.
                            return Result.success(
                                MSResult(
                                    status = response.body()?.status?.description
                                )
                            )

                        }

                        else -> {
                            // A successful response whose code is outside SUCCESS_RESPONSE_CODES
                            // is still reported as success, carrying just the status description.
                            return Result.success(
                                MSResult(
                                    status = response.body()?.status?.description
                                )
                            )
                        }
                    }
                }

                //Exceptions
                response.code() in 400..499 -> {
                    // Http exceptions
                    val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                    // 400, 403, 417 and 422 show the server's own status description when the
                    // error body parses, otherwise the generic message; other 4xx codes always get
                    // the generic message.
                    val defaultErrorMessage = when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422 -> (errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage)

                        429 -> {
                            // The 429 text is picked by the stored app language: English gets the
                            // English string, every other language gets the Turkish one.
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorCode = errorModel?.status?.code
                    // Set only when the error code starts with "dynamic"; a plain code stays in
                    // errorCode alone, so callers can tell the two apart.
                    val dynamicErrorCode =
                        errorModel?.status?.code?.takeIf { it.startsWith("dynamic") }

                    return Result.failure(
                        MSThrowable(defaultErrorMessage, errorCode, dynamicErrorCode)
                    )
                }

                // Inside this run block, defaultErrorMessage resolves to
                // MSNetworkManager.defaultErrorMessage, since the local with the same name exists
                // only in the 4xx branch; a 5xx failure carries that generic text and the numeric
                // status code.
                response.code() in 500..599 -> {
                    //http server error
                    return Result.failure(
                        MSThrowable(
                            defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }

                else -> {
                    // Codes outside 2xx, 4xx and 5xx end here; the message is read from the body,
                    // which is usually null for an unsuccessful response, so it may be null.
                    return Result.failure(
                        MSThrowable(
                            response.body()?.status?.description,
                            response.code().toString()
                        )
                    )
                }
            }
        }

    }

    /**
     * This method is used to update user address in sim card change service.
     *
     * @param addressRequestDto update user address request parameter.
     * @return [MSResult] contains all the fields that we need in our integration
     * or [MSThrowable]
     */
    override suspend fun updateUserAddress(addressRequestDto: CreateAddressRequestDto): Result<MSResult<Int>> {
        return MSNetworkManager.run {
            // This call follows the same status handling as updateStatus; a change to one branch
            // there should be matched here.
            val response = service.updateUserAddress(addressRequestDto)
            when {
                response.isSuccessful -> {
                    when (response.code()) {
                        in MSNetworkManager.SUCCESS_RESPONSE_CODES -> {
                            // Success with data
                            response.body()?.data?.let {
                                // Returning from inside let ends the function, so the dynamic-code
                                // check runs only when data is null.
                                return Result.success(
                                    MSResult(
                                        data = it,
                                        status = response.body()?.status?.description
                                    )
                                )
                            }
                            // Success with dynamic error code
                            if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                                // A "dynamic" status code with no data is returned as success
                                // carrying only that code.
                                return Result.success(
                                    MSResult(
                                        dynamicCode = response.body()?.status?.code
                                    )
                                )
                            }
                            return Result.success(
                                MSResult(
                                    status = response.body()?.status?.description
                                )
                            )

                        }

                        else -> {
                            return Result.success(
                                MSResult(
                                    status = response.body()?.status?.description
                                )
                            )
                        }
                    }
                }

                //Exceptions
                response.code() in 400..499 -> {
                    // Http exceptions
                    val errorModel = MSNetworkManager.getParsedErrorResponse(response)
                    // 400, 403, 417 and 422 use the parsed server description, falling back to the
                    // generic message when parsing gives nothing.
                    val defaultErrorMessage = when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_FORBIDDEN,
                        417,
                        422 -> (errorModel?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage)

                        429 -> {
                            // Any language other than English receives the Turkish 429 text.
                            if (PrefVariables.getCurrentLanguage() == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    }

                    val errorCode = errorModel?.status?.code
                    val dynamicErrorCode =
                        errorModel?.status?.code?.takeIf { it.startsWith("dynamic") }

                    return Result.failure(
                        MSThrowable(defaultErrorMessage, errorCode, dynamicErrorCode)
                    )
                }

                // Here defaultErrorMessage is the generic one from MSNetworkManager, not a parsed
                // server message.
                response.code() in 500..599 -> {
                    //http server error
                    return Result.failure(
                        MSThrowable(
                            defaultErrorMessage,
                            response.code().toString()
                        )
                    )
                }

                else -> {
                    // The body of an unsuccessful response is usually null, so this message may be
                    // null.
                    return Result.failure(
                        MSThrowable(
                            response.body()?.status?.description,
                            response.code().toString()
                        )
                    )
                }
            }
        }

    }


}
