/*
 * Holds one category tab's name, key and product list, filled from JSON by Jackson and passed
 * between Android components as a Parcelable. writeToParcel writes the two strings and then the
 * list, and CREATOR.createFromParcel reads them back in exactly that order, so both methods must
 * change together.
 */
package com.ralvetro.data.model.prepaid

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductWithCategoryDto(
    @JsonProperty("categoryTabName")
    val categoryTabName: String? = null,
    @JsonProperty("categoryTabKey")
    val categoryTabKey: String? = null,
    @JsonProperty("product")
    val product: List<ProductDto>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryTabName)
        parcel.writeString(categoryTabKey)
        val product = product
        // A null list is written as a single 0, while an empty list writes 1 and then size 0, so
        // null and empty survive the round trip as different values.
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product.size)
            for (elem in product) {
                // Each product writes its own fields inline, so the bytes must match what
                // ProductDto.CREATOR reads back.
                elem.writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ProductWithCategoryDto> {
        override fun createFromParcel(parcel: Parcel): ProductWithCategoryDto {
            return ProductWithCategoryDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a nonzero flag; for example, flag 1 and size 2
                    // make the loop read two products in a row.
                    val size = parcel.readInt()
                    ArrayList<ProductDto>(size).apply {
                        for (i in 0 until size) {
                            add(ProductDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductWithCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
