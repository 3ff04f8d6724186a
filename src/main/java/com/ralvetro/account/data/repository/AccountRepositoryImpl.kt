/*
 * Turns each account-service call into a Kotlin Result that wraps an MSResult, so callers get one
 * shape on success and an MSThrowable on failure. Every method makes one suspend call on the
 * injected service and then classifies the response the same way. A successful response with a
 * listed code yields data, a dynamic page key or just a description. An unsuccessful 4xx response
 * has its error body parsed, 5xx gives a default message with the HTTP code, and any other code
 * gives the body's description. Apart from the service there is no instance state, and the class
 * enforces no order between calls.
 */
package com.ralvetro.account.data.repository

import com.ralvetro.account.data.AccountMicroService
import com.ralvetro.account.data.model.request.AdditionRequestDto
import com.ralvetro.account.data.model.request.IdentityCheckRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.response.turac.PermissionsData
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject

/**
 * The injected service is the only field, and no caches or mutable fields are kept. The current
 * language and string resources are read from the global PrefVariables and CoreLibApplication on
 * each error, so a language change takes effect on the next failure.
 */
class AccountRepositoryImpl @Inject constructor(private val accountMicroService: AccountMicroService) :
    BaseRepository(),
    AccountRepository {
    /**
     * Passes type and number through in that order. Data is typed Int, but the dynamic and
     * description-only branches build the result without data, so callers must not assume a number
     * is present.
     */
    override suspend fun checkNumber(type: String, number: String): Result<MSResult<Int>> {
        // No try/catch surrounds this call, so anything it throws, such as a connection failure,
        // escapes the method instead of becoming Result.failure.
        val response = accountMicroService.checkNumber(type, number)

        // Being successful is not enough to reach the data branches: the code is checked again
        // against the success list below.
        return if (response.isSuccessful) {
            // A successful response whose code is missing from SUCCESS_RESPONSE_CODES still
            // returns success, but only with the body's description. It never carries data or a
            // dynamic key.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<Int>? = null
                // The checks run in a fixed order: data, then a status code starting with
                // "dynamic", then description only. A body carrying both data and a dynamic status
                // code returns the data and drops the key.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult(data = response.body()?.data, description = response.body()?.status?.description)
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Only the status code is passed, as dynamicPageManagerKey. The description
                    // and data are not passed in this branch, even when the body has a
                    // description.
                    msResult = MSResult(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult(description = response.body()?.status?.description)
                    // This is still a success when the description is null too, so a body with
                    // nothing usable reaches the caller as success with only a null description
                    // passed.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // The error body is parsed only on the 4xx path. errorResponse may be null, and
                // each use below goes through a safe call or an elvis fallback.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Here errorCode is the status code from the parsed body, not the HTTP number. A
                // 400 whose body has no status gives a null errorCode, while the 5xx and other
                // paths use the HTTP code as text.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // For 400, 403, 417 and 422 the server's description is shown, with the
                        // default message as fallback. A 404 is not listed, so it falls to the
                        // else branch and gets the default message even if its body had a
                        // description.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // A 429 ignores the server text entirely and uses a local string resource
                        // picked by the current language.
                        429 -> {
                            // Only Language.ENGLISH selects the _en string; every other language
                            // value gets the _tr string.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // The parsed errorCode and dynamic key travel inside the throwable, so callers
                // must unwrap the failure to route to a dynamic page.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // Every code from 500 to 599 is treated alike. For example, 503 gives the default
                // message with errorCode "503", and the response body is not read.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                return Result.failure(msThrowable)
            } else {
                // This catches unsuccessful codes outside 400..599. It reads the description from
                // body() rather than from the parsed error body, unlike the 4xx path.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // The errorCode here is the HTTP code as text, never a server status code, so no
                // dynamic key is possible on this path.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Forwards the request DTO as given. The result is MSResult<*>, so any data arrives untyped
     * and callers must cast it themselves.
     */
    override suspend fun addition(requestDto: AdditionRequestDto): Result<MSResult<*>> {
        // This is the one network call in the method; all later branches only inspect this
        // response.
        val response = accountMicroService.addition(requestDto)

        // The classification below matches checkNumber step for step. Only the element type
        // differs, with MSResult<Any> built explicitly because the return type uses a star
        // projection.
        return if (response.isSuccessful) {
            // The second gate: a successful code outside the list skips the data and dynamic
            // checks and yields description only.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<*>? = null
                // The data check comes first, so a non-null payload wins over a dynamic status
                // code in the same body.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult<Any>(data = response.body()?.data, description = response.body()?.status?.description)
                    // When data is present, its description is kept alongside it, unlike the
                    // dynamic branch.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // A status code such as one beginning "dynamic" becomes the key; the prefix
                    // test is case-sensitive, so "Dynamic…" falls through to description only.
                    msResult = MSResult<Any>(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult<Any>(description = response.body()?.status?.description)
                    // The description-only outcome counts as success, so callers that need
                    // confirmation data must check it themselves.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult<Any>(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // Parsing happens before the when, so its result is shared by both the message and
                // the errorCode and dynamic key.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Example: a 403 whose parsed status has the code "dynamicX" and a description
                // gives that description, errorCode "dynamicX" and the same value as the dynamic
                // key.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // These four codes are the only ones that show server-provided text on the
                        // 4xx path.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // The 429 text never depends on the response, so even a rate-limit body
                        // with its own description is replaced.
                        429 -> {
                            // The language is read when the error occurs, not when the repository
                            // is created.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Any non-English setting falls here, including values other than
                                // Turkish.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // Failure still carries the parsed status code even when the message fell back to
                // the default.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // For 5xx no body parsing is attempted, so a server-sent dynamic status code is
                // never surfaced here.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // The errorCode is the numeric HTTP code as text, for example "500".
                return Result.failure(msThrowable)
            } else {
                // The message may be null here if the body or its status is absent.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // No dynamic key is set on this path.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Sends the identity-check DTO. On success the data is typed String, present only in the first
     * branch.
     */
    override suspend fun checkIdentity(requestDto: IdentityCheckRequestDto): Result<MSResult<String>> {
        // Any exception from the service propagates out of this suspend function unchanged.
        val response = accountMicroService.checkIdentity(requestDto)

        // The same three-way success and four-way failure split as the other methods; only the
        // data type String differs.
        return if (response.isSuccessful) {
            // The success list, not isSuccessful, decides whether the data and dynamic branches
            // are reached.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<String>? = null
                // A String payload takes priority; an empty string is non-null, so it also counts
                // as data here.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult(data = response.body()?.data, description = response.body()?.status?.description)
                    // The description from the same body is returned with the data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Only reached when data is null; the key is the whole status code, prefix
                    // included.
                    msResult = MSResult(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult(description = response.body()?.status?.description)
                    // This is the fallback when data is null and there is no dynamic prefix.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // A null parse result makes both errorCode and the dynamic key null, and the
                // message becomes the default one.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Example: a 422 with the description "x" gives errorMessage "x"; the same 422
                // with no parsed body gives the default message and null codes.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Only these codes use the server description.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // A 429 always gives a locally stored message.
                        429 -> {
                            // The language comparison is an equality check against a single enum
                            // value.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Non-English fallback.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // The 4xx failure result.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // For 5xx the body is ignored and the HTTP code is reported.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // The 5xx failure result.
                return Result.failure(msThrowable)
            } else {
                // This path is for unsuccessful codes outside 400..599.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // The errorCode comes from the HTTP code, not the body.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Takes no arguments, so whatever identifies the flow being finalized is not supplied by this
     * method. The result is untyped MSResult<*>.
     */
    override suspend fun finalize(): Result<MSResult<*>> {
        // The single service call; its Response drives every branch below.
        val response = accountMicroService.finalize()

        // Same handling as addition, including the explicit MSResult<Any> construction.
        return if (response.isSuccessful) {
            // A successful but unlisted code returns description only.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<*>? = null
                // Data wins over a dynamic status.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult<Any>(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data and description.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // The dynamic key is carried without a description.
                    msResult = MSResult<Any>(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult<Any>(description = response.body()?.status?.description)
                    // Success with only a description, which may be null.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult<Any>(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // The body is parsed for 4xx only.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // errorCode is taken from the parsed status and may be null.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // The server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // Localized rate-limit message.
                        429 -> {
                            // Only English gets _en.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Everything else gets _tr.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx failure with the default text.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returned with the HTTP code as errorCode.
                return Result.failure(msThrowable)
            } else {
                // Other unsuccessful codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // HTTP code as text.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * The data type itself is nullable (PermissionsData?), but the first branch is still taken
     * only when the body's data is non-null.
     */
    override suspend fun getCommunication(): Result<MSResult<PermissionsData?>> {
        // No parameters are passed to the service.
        val response = accountMicroService.getCommunication()

        // Same classification as the other methods, typed for PermissionsData.
        return if (response.isSuccessful) {
            // The success-list gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<PermissionsData?>? = null
                // A non-null PermissionsData goes to the data branch.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // The dynamic key is used when no data is present.
                    msResult = MSResult(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult(description = response.body()?.status?.description)
                    // Description only.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // The 4xx error body is parsed here.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // The message, errorCode and dynamic key come from the parsed status.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // The codes that show server text.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // The 429 branch.
                        429 -> {
                            // Language check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Non-English text.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx failure.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns with the HTTP code.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Same parameters as checkNumber, passed in the same type-then-number order, but the data is
     * typed String.
     */
    override suspend fun getCommunicationNumber(type: String, number: String): Result<MSResult<String>> {
        // The arguments are forwarded unchanged.
        val response = accountMicroService.getCommunicationNumber(type, number)

        // The shared success and failure split.
        return if (response.isSuccessful) {
            // The listed-code gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<String>? = null
                // String data branch.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Dynamic key branch.
                    msResult = MSResult(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult(description = response.body()?.status?.description)
                    // Description-only branch.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // 4xx parse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // The parsed status feeds errorCode and the dynamic key.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // 429 branch.
                        429 -> {
                            // English check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Fallback text.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx default.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns the failure.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Data is a List<OtherAccountDto>. An empty list is non-null, so it still takes the data
     * branch rather than the description-only one.
     */
    override suspend fun getOtherAccountList(): Result<MSResult<List<OtherAccountDto>>> {
        // No arguments are passed.
        val response = accountMicroService.getOtherAccountList()

        // Same flow as the other methods.
        return if (response.isSuccessful) {
            // The success-list gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<List<OtherAccountDto>>? = null
                // The list is returned whenever it is non-null, even if empty.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with the list.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Dynamic key when there is no list.
                    msResult = MSResult(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult(description = response.body()?.status?.description)
                    // Description only.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // 4xx parse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // The message is picked by the HTTP code; errorCode comes from the body.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // 429 branch.
                        429 -> {
                            // English check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Fallback.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx default.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns the failure.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Forwards the DTO; the result is untyped MSResult<*>.
     */
    override suspend fun reApprove(requestDto: ReApproveRequestDto): Result<MSResult<*>> {
        // The service call.
        val response = accountMicroService.reApprove(requestDto)

        // Same flow as addition.
        return if (response.isSuccessful) {
            // Gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<*>? = null
                // Data first.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult<Any>(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Dynamic key.
                    msResult = MSResult<Any>(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult<Any>(description = response.body()?.status?.description)
                    // Description only.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult<Any>(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // 4xx parse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Builds the failure from the parsed status.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // 429 branch.
                        429 -> {
                            // English check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Fallback.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns the failure.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * The parameter order is number then type, the reverse of checkNumber; callers passing
     * positional arguments must match it.
     */
    override suspend fun removeOtherAccount(
        number: String,
        type: String
    ): Result<MSResult<*>> {
        // Forwards number and type in the declared order.
        val response = accountMicroService.removeOtherAccount(number, type)

        // Same flow as the other methods.
        return if (response.isSuccessful) {
            // Gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<*>? = null
                // Data first.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult<Any>(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Dynamic key.
                    msResult = MSResult<Any>(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult<Any>(description = response.body()?.status?.description)
                    // Description only.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult<Any>(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // 4xx parse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Builds the failure from the parsed status.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // 429 branch.
                        429 -> {
                            // English check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Fallback.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns the failure.
                return Result.failure(msThrowable)
            }
        }
    }

    /**
     * Takes only type; the result is untyped MSResult<*>.
     */
    override suspend fun unlinkMe(
        type: String
    ): Result<MSResult<*>> {
        // Forwards type unchanged.
        val response = accountMicroService.unlinkMe(type)

        // Same flow; this is the last method, and it matches the others.
        return if (response.isSuccessful) {
            // Gate.
            if (MSNetworkManager.SUCCESS_RESPONSE_CODES.contains(
                    response.code()
                )
            ) {
                //if you can get data, can return data
                var msResult: MSResult<*>? = null
                // Data first.
                if (response.body()?.data != null) {
                    msResult =
                        MSResult<Any>(data = response.body()?.data, description = response.body()?.status?.description)
                    // Success with data.
                    return Result.success(msResult)
                } else if (response.body()?.status?.code?.startsWith("dynamic") == true) {
                    // Dynamic key.
                    msResult = MSResult<Any>(dynamicPageManagerKey = response.body()?.status?.code)
                    return Result.success(msResult)
                } else {
                    // Data can be null and only get description. Then just return description
                    msResult = MSResult<Any>(description = response.body()?.status?.description)
                    // Description only.
                    return Result.success(msResult)
                }
            } else {
                //for data can be null
                return Result.success(MSResult<Any>(description = response.body()?.status?.description))
            }
        } else {
            //network error
            if (response.code() in 400..499) {
                // 4xx parse.
                val errorResponse = MSNetworkManager.getParsedErrorResponse(response)
                // Builds the failure from the parsed status.
                val msThrowable = MSThrowable(
                    errorMessage = when (response.code()) {
                        // Server-text codes.
                        400,
                        403,
                        417,
                        422 -> errorResponse?.status?.description
                            ?: MSNetworkManager.defaultErrorMessage

                        // 429 branch.
                        429 -> {
                            // English check.
                            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                                CoreLibApplication.instance.getString(R.string.error_description_429_en)
                            } else {
                                // Fallback.
                                CoreLibApplication.instance.getString(R.string.error_description_429_tr)
                            }
                        }

                        else -> MSNetworkManager.defaultErrorMessage
                    },
                    errorCode = errorResponse?.status?.code,
                    dynamicPageManagerKey = if (errorResponse?.status?.code?.startsWith("dynamic") == true) errorResponse.status?.code else null
                )
                // 4xx failure.
                return Result.failure(msThrowable)
            } else if (response.code() in 500..599) {
                // 5xx.
                val msThrowable = MSThrowable(
                    errorMessage = MSNetworkManager.defaultErrorMessage,
                    errorCode = response.code().toString()
                )
                // Returns the 5xx failure.
                return Result.failure(msThrowable)
            } else {
                // Other unsuccessful codes.
                val msThrowable = MSThrowable(
                    errorMessage = response.body()?.status?.description,
                    errorCode = response.code().toString()
                )
                // Returns the failure with the HTTP code as text.
                return Result.failure(msThrowable)
            }
        }
    }
}
