/*
 * Plain error record with optional message, integer code and clientError flag.
 */
package com.sysabex.cpandroidsdk.data.model.log

data class ErrorModel(
    val message: String?,
    val errorCode: Int,
    val clientError: Boolean,
)
