/*
 * Gson model pairing an endpoint name with its URI, both defaulting to empty strings.
 */
package com.sysabex.turacsdk.Data.Model.Endpoint

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Endpoint {
    @SerializedName("name")
    @Expose var name: String = ""

    @SerializedName("uri")
    @Expose var uri: String = ""

}
