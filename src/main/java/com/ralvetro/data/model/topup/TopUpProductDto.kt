/*
 * Parcelable model of a purchasable top-up product, with its payment and product type enums.
 * writeToParcel writes the fields in a fixed order, putting a 0/1 presence int before each
 * nullable enum or nested object. Creator.createFromParcel reads them back in exactly that order,
 * so the two methods must change together or later fields get misread. Enums travel by name and
 * are restored with valueOf. An extension function maps the product type onto the analytics
 * product type.
 */
package com.ralvetro.data.model.topup

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.packagetariff.PackageBadgeDto
import com.ralvetro.data.model.topup.TopUpProductDto.ProductType
import com.sysabex.analytics.obsalio.ObsalioHelper

data class TopUpProductDto(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var isAvailable: Boolean = false,
    var productType: ProductType? = null,
    var paymentType: PaymentType? = null,
    var price: String? = null,
    var url: String? = null,
    var priceUnit: String? = null,
    var topupProductGroup: TopupProductGroup? = null,
    var catalogId: Long = 0,
    var badgeDto: PackageBadgeDto? = null,
    var isEmergencyPackageDebt: Boolean = false
) : Parcelable {

    /**
     * The value() codes are not used when parcelling; only the constant name is written.
     */
    enum class PaymentType(private val type: Int) {
        CREDIT_CARD(1), MY_TL_ACCOUNT(2);

        fun value(): Int {
            return type
        }

    }

    /**
     * Each constant pairs a numeric code with a top-up URL string. UNKNOWN and CORPORATE_POSTPAID
     * take Int.MIN_VALUE and Int.MAX_VALUE, outside the 0..9 range the other codes use.
     */
    enum class ProductType constructor(private val type: Int, private val topupUrl: String) {
        UNKNOWN(Int.MIN_VALUE, ""), HYBRID(0, "topuphybrid"), TL(1, "topuptl"), PC_INTERNET(
            2,
            "topuppc"
        ),
        MOBILE_INTERNET(4, "topupmobile"), NAR(7, "topupnar"), HOME_TO_MOBILE(
            9,
            "topuphometomobile"
        ),
        CORPORATE_POSTPAID(Int.MAX_VALUE, "corporateAdditionalPackagesList");

        fun value(): Int {
            return type
        }

        companion object {
            /**
             * Matches the constant name, not topupUrl, ignoring case. For example "nar" gives NAR,
             * while "topupnar", an empty string or any unmatched key gives UNKNOWN.
             */
            fun getFromName(key: String): ProductType {
                return entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }
    }

    /**
     * Returns 0 because no fields carry file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Booleans go in as 1/0 ints and are read back as "!= 0".
        parcel.writeInt(if (this.isAvailable) 1 else 0)
        // Writing the name instead of the ordinal means reordering constants keeps old data
        // readable. Renaming a constant would instead make valueOf throw IllegalArgumentException
        // on read.
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(productType!!.name)
        }
        if (paymentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentType!!.name)
        }
        parcel.writeString(price)
        parcel.writeString(url)
        parcel.writeString(priceUnit)
        if (topupProductGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested group writes inline into the same parcel; its creator must consume
            // exactly these bytes, or catalogId and everything after it shift.
            topupProductGroup!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(catalogId)
        if (badgeDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badgeDto!!.writeToParcel(parcel, flags)
        }
        // This is the last field; a new field must be added at the same position in both
        // writeToParcel and createFromParcel.
        parcel.writeInt(if (isEmergencyPackageDebt) 1 else 0)
    }

    class Creator : Parcelable.Creator<TopUpProductDto> {
        override fun createFromParcel(parcel: Parcel): TopUpProductDto {
            // Reads fields in the same order writeToParcel writes them; nullable ones are preceded by a presence flag
            return TopUpProductDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ProductType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PaymentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TopupProductGroup.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                if (parcel.readInt() != 0) PackageBadgeDto.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TopUpProductDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpProductDto> = Creator()
    }
}

/**
 * Any other value, including UNKNOWN, HYBRID, TL, CORPORATE_POSTPAID and null, falls back to TL.
 */
fun TopUpProductDto.toProductType(): ObsalioHelper.ProductType {
    return when (productType) {
        ProductType.NAR -> ObsalioHelper.ProductType.NAR
        ProductType.HOME_TO_MOBILE -> ObsalioHelper.ProductType.HOME_TO_MOBILE
        ProductType.MOBILE_INTERNET -> ObsalioHelper.ProductType.MOBILE_INTERNET
        ProductType.PC_INTERNET -> ObsalioHelper.ProductType.PC_INTERNET
        else -> ObsalioHelper.ProductType.TL
    }

}
