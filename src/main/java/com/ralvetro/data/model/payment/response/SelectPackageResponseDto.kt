/*
 * Holds the response for a selected package, with each property bound to its JSON key by Jackson's
 * JsonProperty, and makes it Parcelable so it can be passed in Android parcels. writeToParcel
 * writes the properties in declaration order, and the private parcel constructor, reached through
 * the CREATOR companion, reads them back in that same order. Nullable numbers and booleans are
 * written as a presence int followed by the value, and the two object lists as presence, count and
 * elements. Any change to the order or encoding on one side must be matched on the other, or every
 * later field is read from the wrong position.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.prepaid.BenefitsDto
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * values, including none.
 */
data class SelectPackageResponseDto(
    @JsonProperty("packageId")
    val packageId: Int? = null,
    @JsonProperty("price")
    val price: String? = null,
    @JsonProperty("priceUnit")
    val priceUnit: String? = null,
    @JsonProperty("priceTime")
    val priceTime: String? = null,
    @JsonProperty("priceTimeUnit")
    val priceTimeUnit: String? = null,
    @JsonProperty("packageName")
    val packageName: String? = null,
    @JsonProperty("packageDescription")
    val packageDescription: String? = null,
    @JsonProperty("tokenInfo")
    val tokenInfo: String? = null,
    @JsonProperty("companies")
    val companies: List<Company>? = null,
    @JsonProperty("benefits")
    val benefits: List<BenefitsDto>? = null,
    @JsonProperty("paymentTypes")
    val paymentTypes: List<String>? = null,
    @JsonProperty("style")
    val style: String? = null,
    @JsonProperty("categoryName")
    val categoryName: String? = null,
    @JsonProperty("productType")
    val productType: String? = null,
    @JsonProperty("offerId")
    val offerId: Int? = null,
    @JsonProperty("aeOfferId")
    val aeOfferId: Int? = null,
    @JsonProperty("offerName")
    val offerName: String? = null,
    @JsonProperty("campaignName")
    val campaignName: String? = null,
    @JsonProperty("fullUrl")
    val fullUrl: String? = null,
    @JsonProperty("shortDescription")
    val shortDescription: String? = null,
    @JsonProperty("emergencyPackageDebt")
    val emergencyPackageDebt: Boolean? = null,
    @JsonProperty("recurringOfferId")
    val recurringOfferId: Int? = null,
    @JsonProperty("recurrence")
    val recurrence: Boolean? = null,
    @JsonProperty("discountOfferId")
    val discountOfferId: String? = null,
    @JsonProperty("discountedPrice")
    val discountedPrice: String? = null,
    @JsonProperty("discountedPackageName")
    val discountedPackageName: String? = null
) : BaseResponseDto(), Parcelable {
    // Lists are read as a presence flag, a count and then the bare elements, matching writeToParcel
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { Company.CREATOR.createFromParcel(parcel) }),
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { parcelableCreator<BenefitsDto>().createFromParcel(parcel) }),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // The order here must match the parcel constructor argument by argument; strings need no flag
    // because writeString and readString already carry null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes only 0, while 42 writes 1 then 42; the reader stops after a 0, so it
        // consumes one int for null and two otherwise.
        if (packageId == null) {
            parcel.writeInt((0))
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageId)
        }
        parcel.writeString(price)
        parcel.writeString(priceUnit)
        parcel.writeString(priceTime)
        parcel.writeString(priceTimeUnit)
        parcel.writeString(packageName)
        parcel.writeString(packageDescription)
        parcel.writeString(tokenInfo)

        // An empty list still writes 1 and a count of 0, so it comes back as an empty list rather
        // than null.
        if (companies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companies.size)
            // Elements are written with no per-element null marker, which relies on the list's
            // non-null element type, and the reader creates exactly size elements in the same
            // order.
            for (i in companies.indices) {
                companies[i].writeToParcel(parcel, flags)
            }
        }
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (i in benefits.indices) {
                benefits[i].writeToParcel(parcel, flags)
            }
        }
        // writeStringList records a null list distinctly, and createStringArrayList on the reading
        // side returns null for it, so no separate presence flag is written.
        parcel.writeStringList(paymentTypes)
        parcel.writeString(style)
        parcel.writeString(categoryName)
        parcel.writeString(productType)
        if (offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerId)
        }
        if (aeOfferId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aeOfferId)
        }
        parcel.writeString(offerName)
        parcel.writeString(campaignName)
        parcel.writeString(fullUrl)
        parcel.writeString(shortDescription)
        if (emergencyPackageDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as a flag and then 0 or 1: true writes 1,1, false writes 1,0,
            // and null writes a single 0; the reader turns the second int back with != 0.
            parcel.writeInt(if (emergencyPackageDebt) 1 else 0)
        }
        if (recurringOfferId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recurringOfferId)
        }
        if (recurrence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recurrence) 1 else 0)
        }
        parcel.writeString(discountOfferId)
        parcel.writeString(discountedPrice)
        parcel.writeString(discountedPackageName)
    }

    // Returning 0 declares no special contents, such as file descriptors, for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when recreating this class from a parcel.
    companion object CREATOR : Parcelable.Creator<SelectPackageResponseDto> {
        override fun createFromParcel(parcel: Parcel): SelectPackageResponseDto {
            return SelectPackageResponseDto(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills when
         * unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<SelectPackageResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
