/*
 * Data holder pairing an id and endpoint with castleMockUrl; enabled defaults to true.
 */
package com.sysabex.castlemock.model

data class CastleMockModel(
    val id: Int,
    val endpoint: String,
    val castleMockUrl: String,
    val enabled: Boolean = true
)
