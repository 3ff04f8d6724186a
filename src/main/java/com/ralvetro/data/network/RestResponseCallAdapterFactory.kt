package com.ralvetro.data.network

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.base.RestResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts `suspend fun x(): ResponseState<T>` (a Call<ResponseState<T>>) for T extending
 * BaseResponseDto: the body is read as RestResponse<T> and RestResponseCall turns it into a state.
 * Any other T is left to the next factory.
 */
class RestResponseCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val stateType = getParameterUpperBound(0, returnType)
        if (getRawType(stateType) != ResponseState::class.java || stateType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, stateType)
        if (!BaseResponseDto::class.java.isAssignableFrom(getRawType(successType))) return null
        return RestResponseCallAdapter<Any>(restResponseOf(successType), retrofit.callbackExecutor())
    }

    private fun restResponseOf(contentType: Type): Type = object : ParameterizedType {
        override fun getRawType(): Type = RestResponse::class.java
        override fun getActualTypeArguments(): Array<Type> = arrayOf(contentType)
        override fun getOwnerType(): Type? = null
        override fun toString(): String = "${RestResponse::class.java.name}<${contentType.typeName}>"
    }

    companion object {
        @JvmStatic
        fun create(): RestResponseCallAdapterFactory = RestResponseCallAdapterFactory()
    }
}
