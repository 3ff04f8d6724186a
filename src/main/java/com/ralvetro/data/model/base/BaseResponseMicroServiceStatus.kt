package com.ralvetro.data.model.base

/**
 * Status code and description, both optional and null by default.
 */
data class BaseResponseMicroServiceStatus(
    val code: String? = null,

    val description: String? = null
)
