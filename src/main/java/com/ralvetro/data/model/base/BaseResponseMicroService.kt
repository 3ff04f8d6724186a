package com.ralvetro.data.model.base

/**
 * Generic envelope pairing an optional status with an optional typed payload; toString prints
 * both.
 */
data class BaseResponseMicroService<T>(
    val status: BaseResponseMicroServiceStatus? = null,

    val data: T? = null
) {

    override fun toString(): String {
        return "BaseResponseMicroService(status=$status, data=$data)"
    }
}
