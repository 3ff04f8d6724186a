/*
 * Successful call outcome; each field defaults to null when unset.
 */
package com.ralvetro.data.network

data class MSResult<T>(
    val data: T? = null,
    val dynamicPageManagerKey: String? = null,
    val description: String? = null
)
