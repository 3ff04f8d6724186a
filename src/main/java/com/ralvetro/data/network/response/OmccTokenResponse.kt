/*
 * Holds an immutable token result whose three strings are all non-null.
 */
package com.ralvetro.data.network.response

data class OmccTokenResponse (

        val token: String,
        val operationResultCode: String,
        val operationResultDescription: String

)
