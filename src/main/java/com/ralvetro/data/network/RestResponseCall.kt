/*
 * Wraps a Retrofit call whose body is a RestResponse envelope so that every outcome reaches the
 * caller as a successful Response carrying a ResponseState: Success with the content, or Error
 * with a display message. Only enqueue is supported; execute throws, and the other Call methods
 * forward to the wrapped delegate. Transport failures, empty bodies, non-zero status codes and
 * non-2xx HTTP codes each become an Error. The 401, 802 and 813 codes instead clear cookies or
 * log, then restart the app without calling the callback. Successful envelopes also push reload
 * URLs and rating popup data into NetworkUtil's shared state.
 */
package com.ralvetro.data.network

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.R
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.base.RestResponse
import com.google.gson.Gson
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * successType must be a parameterized type whose first type argument is T, because missing content
 * is rebuilt from it; the adapter passes its response type, RestResponse<T>, here.
 */
class RestResponseCall<T>(
    private val delegate: Call<RestResponse<T>>,
    private val successType: Type,
    private val callbackExecutor: Executor?
) : Call<ResponseState<T>> {

    /**
     * Enqueues the delegate and translates its callbacks; this wrapper never calls
     * callback.onFailure, so callers branch on the ResponseState instead.
     */
    override fun enqueue(callback: Callback<ResponseState<T>>) {
        delegate.enqueue(object : Callback<RestResponse<T>> {
            override fun onFailure(call: Call<RestResponse<T>>, t: Throwable) {

                // isCanceled resolves to this wrapper's method, which reads the delegate, so a
                // cancelled call reports nothing to the callback.
                if (!isCanceled) {
                    // Network availability is checked when the failure arrives: offline shows a
                    // no-connection text, while online shows the general CMS description.
                    val responseState = ResponseState.Error(
                        setErrorMessage(
                            serviceUrl = request().url.toString(),
                            errorCode = "onFailure",
                            errorMessageForDebugEnvironment = t.message ?: "onFailure",
                            errorMessage = if (!NetworkUtil.isNetworkAvailable(CoreLibApplication.instance.applicationContext)) {
                                // The English resource is chosen only when the language preference
                                // is ENGLISH; every other language falls back to the default
                                // resource.
                                when (PrefVariables.currentLanguage) {
                                    Language.ENGLISH -> CoreLibApplication.instance.getString(R.string.no_internet_connecion_error_description_en)
                                    else -> CoreLibApplication.instance.getString(R.string.no_internet_connecion_error_description)
                                }
                            } else {
                                CommonString.generalErrorPopupDescription
                            }
                        )
                    )
                    callback.onResponse(
                        this@RestResponseCall,
                        Response.success(responseState)
                    )
                }
            }

            override fun onResponse(
                call: Call<RestResponse<T>>,
                response: Response<RestResponse<T>>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply with no body is still an Error, reported with the HTTP code as
                    // text, e.g. 204 becomes "204".
                    if (body == null) {
                        val responseState: ResponseState<T> =
                            ResponseState.Error(
                                setErrorMessage(
                                    serviceUrl = request().url.toString(),
                                    errorCode = response.code().toString(),
                                    errorMessageForDebugEnvironment = "Response is null",
                                    errorMessage = CommonString.generalErrorPopupDescription
                                )
                            )
                        callback.onResponse(
                            this@RestResponseCall,
                            Response.success(responseState)
                        )
                        return
                    }
                    // Status code "0" is the only success value; any other code reports an Error
                    // and returns from onResponse, so the Success below is reached only for "0".
                    val myBody: T = body.status.run {
                        // With code "0", a null content is replaced by Gson parsing "{}" into the
                        // first type argument of successType, e.g. RestResponse<UserDto> yields a
                        // UserDto with default field values.
                        if (code == "0") {
                            (body.content as BaseResponseDto?)?.let {
                                // Reload URLs from a successful envelope are added to
                                // NetworkUtil's shared list before the result is delivered.
                                it.reloadUrls?.let { reloadUrls -> NetworkUtil.addReloadUrlList(reloadUrls) }
                                // The rating flag is posted and the popup DTO stored in
                                // NetworkUtil from the two values ifNotNull passes to the block.
                                ifNotNull(it.showRatingPopup, it.ratingPopup) { showRatingPopup, ratingPopupDto ->
                                    NetworkUtil.isShowAppRatingPopup
                                        .postValue(showRatingPopup)
                                    NetworkUtil.ratingPopupDto = ratingPopupDto
                                }
                            }
                            // Missing content is passed on as an empty object of the content type
                            body.content ?: Gson().fromJson<T>("{}", (successType as ParameterizedType).actualTypeArguments[0])
                        } else {
                            // Any other status becomes an Error carrying the server message, or
                            // the general text when it is null. The status code is parsed as Int,
                            // e.g. "1002" gives 1002 and "E1" gives null, and any popupContent
                            // from the content is attached.
                            val responseError: ResponseState<T> = ResponseState.Error(
                                setErrorMessage(
                                    serviceUrl = request().url.toString(),
                                    errorCode = code,
                                    errorMessageForDebugEnvironment = message
                                        ?: CommonString.generalErrorPopupDescription,
                                    errorMessage = message
                                        ?: CommonString.generalErrorPopupDescription
                                ),
                                errorCode = code.toIntOrNull(),
                                popupContent = (body.content as BaseResponseDto?)?.popupContent
                            )
                            callback.onResponse(
                                this@RestResponseCall,
                                Response.success(responseError)
                            )
                            // Returns from onResponse, not just the run block, so no Success is
                            // sent after the Error.
                            return
                        }


                    }

                    val responseSuccess: ResponseState.Success<T> =
                        ResponseState.Success<T>(myBody)
                    callback.onResponse(
                        this@RestResponseCall,
                        Response.success(responseSuccess)
                    )
                } else {
                    // Non-2xx replies are switched on the HTTP code; the 401, 802 and 813 branches
                    // restart the app and never invoke the callback, so the pending request gets
                    // no result.
                    when (response.code()) {
                        // Unauthorized
                        401 -> {
                            NetworkUtil.cookies.clear()
                            AppUtils.clearCookiesAndTempData()
                            AppUtils.hardRestartApp(CoreLibApplication.applicationContext())
                        }
                        // Cookie deleted
                        802 -> {
                            // Cookie-deleted and session-timeout replies are logged to Crashlytics
                            // with the HTTP reason phrase before restarting.
                            FCrashlytics.logIt(
                                msg = "RESPONSE_CODE_COOKIE_DELETED, RestResponseCall, hardRestartApp \n ${response.message()}"
                            )
                            FCrashlytics.customLogIt("Hard-restart-cookie-deleted-RestResponseCall")
                            AppUtils.hardRestartApp(CoreLibApplication.applicationContext())
                        }
                        // Redis session timeout
                        813 -> {
                            FCrashlytics.logIt(
                                msg = "RESPONSE_CODE_REDIS_SESSION_TIMEOUT-1, RestResponseCall, hardRestartApp \n ${response.message()}"
                            )
                            FCrashlytics.customLogIt("Hard-restart-redis-session-timeout-RestResponseCall")
                            AppUtils.hardRestartApp(CoreLibApplication.applicationContext())
                        }
                        // Forbidden url
                        831 -> {
                            // 831 is reported with a fixed debug text while the user sees the
                            // general description.
                            val responseState: ResponseState<T> =
                                ResponseState.Error(
                                    setErrorMessage(
                                        serviceUrl = request().url.toString(),
                                        errorCode = response.code().toString(),
                                        errorMessageForDebugEnvironment = "Forbidden url",
                                        errorMessage = CommonString.generalErrorPopupDescription
                                    )
                                )
                            callback.onResponse(
                                this@RestResponseCall,
                                Response.success(responseState)
                            )
                        }
                        else -> {
                            // All other codes become an Error labeled with the HTTP code, e.g. 500
                            // becomes "500", and the user sees the general description.
                            val responseState: ResponseState<T> =
                                ResponseState.Error(
                                    setErrorMessage(
                                        serviceUrl = request().url.toString(),
                                        errorCode = response.code().toString(),
                                        errorMessageForDebugEnvironment = response.body()?.status?.message ?: CommonString.generalErrorPopupDescription,
                                        errorMessage = CommonString.generalErrorPopupDescription
                                    )
                                )
                            callback.onResponse(
                                this@RestResponseCall,
                                Response.success(responseState)
                            )
                        }
                    }
                }
            }

        })
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    /**
     * Clones the delegate, since a Retrofit Call can be enqueued only once, and keeps the same
     * type and executor so the copy converts results identically.
     */
    override fun clone(): RestResponseCall<T> {
        return RestResponseCall(delegate.clone(), successType, callbackExecutor)
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Only asynchronous use is supported; synchronous callers get UnsupportedOperationException.
     */
    override fun execute(): Response<ResponseState<T>> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    /**
     * Every Error built above takes its service URL from this request, which is the delegate's.
     */
    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    /**
     * The result is errorMessage, or an empty string when it is null.
     */
    private fun setErrorMessage(
        serviceUrl: String,
        errorCode: String,
        errorMessageForDebugEnvironment: String,
        errorMessage: String?
    ): String {
        return errorMessage ?: ""
    }

    companion object
}
