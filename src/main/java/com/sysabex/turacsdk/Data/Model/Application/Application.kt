package com.sysabex.turacsdk.Data.Model.Application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The application record the service returns for the stored app key.
 */
class Application {
    @SerializedName("id")
    @Expose var id: Int = 0

    @SerializedName("guid")
    @Expose var guid: String = ""

    @SerializedName("isActive")
    @Expose var isActive: Boolean = false
}
