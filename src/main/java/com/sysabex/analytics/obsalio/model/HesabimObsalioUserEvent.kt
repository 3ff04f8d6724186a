/*
 * User-profile model extending ObsalioUser with four attributes, each held as an Optional under a
 * short JSON key. A field stays null until its setter runs, and each setter then stores whatever
 * Optional.fromNullable builds from its argument, even a null one.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioUser
import com.obsalio.internal.Optional

internal class HesabimObsalioUserEvent : ObsalioUser() {

    /**
     * The fields are private, so the setters below are the only way to fill them.
     */
    @SerializedName("pcj")
    private var hasSolAccount: Optional<Boolean>? = null

    @SerializedName("pce")
    private var nPRD: Optional<String>? = null

    @SerializedName("pcc")
    private var paymentType: Optional<String>? = null

    @SerializedName("tr")
    private var solCustomerNo: Optional<Int>? = null

    fun setHasSolAccount(hasSolAccount: Boolean?) {
        this.hasSolAccount = Optional.fromNullable(hasSolAccount)
    }

    fun setNPRD(nPRD: String?) {
        this.nPRD = Optional.fromNullable(nPRD)
    }

    fun setPaymentType(paymentType: String?) {
        this.paymentType = Optional.fromNullable(paymentType)
    }

    fun setSolCustomerNo(solCustomerNo: Int?) {
        this.solCustomerNo = Optional.fromNullable(solCustomerNo)
    }
}
