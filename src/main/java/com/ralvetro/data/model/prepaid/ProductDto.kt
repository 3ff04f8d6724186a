/*
 * Holds one product offer decoded from JSON by Jackson, with every field optional, and lets it be
 * passed between Android components as a Parcelable. Writing goes through writeToParcel and
 * reading through the Parcel constructor, which CREATOR calls. The two must handle the same fields
 * in the same order, because a Parcel stores values with no names. Nested benefits and selected
 * tags are written and read by their own parcel code, in the same stream.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

data class ProductDto(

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

    @JsonProperty("benefits")
    var benefits: List<BenefitsDto>? = null,

    @JsonProperty("paymentTypes")
    val paymentTypes: List<String?>? = null,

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

    @JsonProperty("emergencyPackageDebt")
    val emergencyPackageDebt: Boolean? = null,

    @JsonProperty("selectedTags")
    val selectedTags: List<SelectedTag>? = null,

    @JsonProperty("nativeProductType")
    val nativeProductType: String? = null,

    @JsonProperty("shortDescription")
    val shortDescription: String? = null,

    @JsonProperty("colors")
    val colors: List<String?>? = null,

    @JsonProperty("recurringOfferId")
    val recurringOfferId: Int? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The element count comes right after the presence marker, so two benefits are written
            // as 1, 2, then two BenefitsDto bodies.
            val size = parcel.readInt()
            val list = ArrayList<BenefitsDto>(size)
            for (i in 0 until size) {
                // Each BenefitsDto must read exactly what its own writeToParcel wrote; otherwise
                // every later field of this product is read from the wrong position.
                list.add(parcelableCreator<BenefitsDto>().createFromParcel(parcel))
            }
            list
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<SelectedTag>(size)
            for (i in 0 until size) {
                // This list is rebuilt through SelectedTag.CREATOR rather than parcelableCreator,
                // but it relies on the same rule as benefits: each tag reads back exactly what it
                // wrote.
                list.add(SelectedTag.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    // Mirrors the Parcel constructor field by field; adding, removing or reordering a field here
    // needs the same change there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (packageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, packageId 42 is written as 1 then 42, and a null is written as a single
            // 0.
            parcel.writeInt(packageId)
        }
        parcel.writeString(price)
        parcel.writeString(priceUnit)
        parcel.writeString(priceTime)
        parcel.writeString(priceTimeUnit)
        parcel.writeString(packageName)
        parcel.writeString(packageDescription)
        parcel.writeString(tokenInfo)
        // Copied into a local because benefits is a var, so Kotlin will not smart-cast the
        // property itself to non-null.
        val benefits = this.benefits
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (dto in benefits) {
                dto.writeToParcel(parcel, flags)
            }
        }
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null, so no separate presence marker is written.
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
        if (emergencyPackageDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes two ints when present: true becomes 1, 1 and false becomes 1, 0.
            // The reader treats any non-zero second int as true.
            parcel.writeInt(if (emergencyPackageDebt) 1 else 0)
        }
        if (selectedTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the tags, so the reader can size its ArrayList and loop
            // exactly that many times.
            parcel.writeInt(selectedTags.size)
            for (tag in selectedTags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(nativeProductType)
        parcel.writeString(shortDescription)
        parcel.writeStringList(colors)
        // This is the last value written, and it matches the final argument read by the
        // constructor.
        if (recurringOfferId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recurringOfferId)
        }
    }

    // Returns 0 because none of the written values are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR appears as a static CREATOR field on ProductDto, which is
    // where Android looks when unparceling.
    companion object CREATOR : Parcelable.Creator<ProductDto> {
        override fun createFromParcel(parcel: Parcel): ProductDto {
            return ProductDto(parcel)
        }

        /**
         * Supplies typed arrays for Parcel array reads; each slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductDto?> {
            return arrayOfNulls(size)
        }
    }
}
