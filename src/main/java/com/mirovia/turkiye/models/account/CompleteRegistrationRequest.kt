/*
 * Carries the registration-completion request body, with Gson writing each property under a JSON
 * key matching its name.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class CompleteRegistrationRequest(

    @SerializedName("merchantId")
    val merchantId: Long?,


    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("accountAliasName")
    val accountAliasName: String? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,

    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = false,

    @SerializedName("token")
    val token: String? = null
)
