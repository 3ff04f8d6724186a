/*
 * Retrofit asks get about every service method; it accepts only Call<ResponseState<X>> and has the
 * converter parse the body as X itself. adapt wraps the real call in PlainResponseCall, which puts
 * each outcome as a ResponseState inside a successful Response, so awaiting it yields a state
 * instead of throwing for HTTP errors. Because any X is accepted, this factory must be added after
 * RestResponseCallAdapterFactory: Retrofit tries factories in the order added and the first
 * non-null answer wins.
 */
package com.ralvetro.data.network.controlJson

import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts `suspend fun x(): ResponseState<T>` whose body is T itself, not a RestResponse envelope
 * (the control JSON): a 2xx body becomes Success, anything else an Error with the general message.
 */
class CallAdapterFactoryForResponsesNotExtendingBaseResponseDto private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val stateType = getParameterUpperBound(0, returnType)
        if (getRawType(stateType) != ResponseState::class.java || stateType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, stateType)
        return object : CallAdapter<Any, Call<ResponseState<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ResponseState<Any>> = PlainResponseCall(call)
        }
    }

    private class PlainResponseCall<T : Any>(private val delegate: Call<T>) : Call<ResponseState<T>> {

        override fun enqueue(callback: Callback<ResponseState<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // A 2xx without a body, such as a 204, also becomes an Error; a 404 becomes an
                    // Error carrying code 404.
                    val state: ResponseState<T> = if (response.isSuccessful && body != null) {
                        ResponseState.Success(body)
                    } else {
                        ResponseState.Error(CommonString.generalErrorPopupDescription, response.code())
                    }
                    callback.onResponse(this@PlainResponseCall, Response.success(state))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A canceled call gets no callback; any other failure, including a body the
                    // converter can't parse, becomes an Error without an HTTP code.
                    if (!isCanceled) {
                        callback.onResponse(
                            this@PlainResponseCall,
                            Response.success(ResponseState.Error(CommonString.generalErrorPopupDescription))
                        )
                    }
                }
            })
        }

        /**
         * Only enqueue is supported, which is the path Retrofit's suspend support uses.
         */
        override fun execute(): Response<ResponseState<T>> =
            throw UnsupportedOperationException("PlainResponseCall doesn't support execute")

        /**
         * The copy wraps a clone of the delegate, so it is adapted the same way.
         */
        override fun clone(): Call<ResponseState<T>> = PlainResponseCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapterFactoryForResponsesNotExtendingBaseResponseDto =
            CallAdapterFactoryForResponsesNotExtendingBaseResponseDto()
    }
}
