/*
 * Pairs a nullable string key with a nullable string value.
 */
package com.sysabex.superonline.core.model.common

data class KeyValuePair(
    val key: String? = null,
    val value: String? = null
)
