/*
 * Retrofit call adapter that wraps each Call<RestResponse<T>> in a RestResponseCall, so services
 * returning Call<ResponseState<T>> get translated results; responseType tells Retrofit which body
 * type to deserialize.
 */
package com.ralvetro.data.network

import com.ralvetro.data.model.base.RestResponse
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type
import java.util.concurrent.Executor

internal class RestResponseCallAdapter<T : Any>(
    private val responseType: Type,
    private val callbackExecutor: Executor?
) : CallAdapter<RestResponse<T>, Call<ResponseState<T>>> {

    override fun adapt(call: Call<RestResponse<T>>): Call<ResponseState<T>> {
        return RestResponseCall(call, responseType, callbackExecutor)
    }

    override fun responseType(): Type {
        return responseType
    }
}
