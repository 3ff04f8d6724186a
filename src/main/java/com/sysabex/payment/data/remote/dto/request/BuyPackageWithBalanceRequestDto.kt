/*
 * Request body for buying a package with balance that is also Parcelable. Its two nullable strings
 * are flattened into a Parcel and rebuilt by CREATOR, which must read them in the order
 * writeToParcel wrote them.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

class BuyPackageWithBalanceRequestDto(
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("promoCode")
    val promoCode: String? = null
) : BaseRequestDto(), android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The order is msisdn then promoCode, and createFromParcel relies on it positionally.
        parcel.writeString(msisdn)
        parcel.writeString(promoCode)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<BuyPackageWithBalanceRequestDto> {
        /**
         * Argument order matches the constructor, so the first string read becomes msisdn.
         */
        override fun createFromParcel(parcel: android.os.Parcel): BuyPackageWithBalanceRequestDto =
            BuyPackageWithBalanceRequestDto(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BuyPackageWithBalanceRequestDto?> = arrayOfNulls(size)
    }
}
