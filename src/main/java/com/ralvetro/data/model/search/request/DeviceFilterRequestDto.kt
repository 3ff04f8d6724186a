/*
 * Carries device search filters (a keyword, category and brand lists, a cash price range and three
 * Boolean flags) and flattens them into an Android Parcel and back. writeToParcel and
 * createFromParcel must use the same field order and encoding. The keyword and lists are written
 * directly. The price range and each Boolean are preceded by an int presence marker: 0 for null
 * and 1 for a value.
 */
package com.ralvetro.data.model.search.request

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.card.PriceRange

data class DeviceFilterRequestDto(
    var keyword: String? = null,
    var category: MutableList<String>? = null,
    var brand: MutableList<String>? = null,
    var cashPriceRange: PriceRange? = null,
    var inStock: Boolean? = false,
    var hasDiscount: Boolean? = false,
    var contracted: Boolean? = false
) : BaseRequestDto() , Parcelable {

    /**
     * The write order here is the exact read order in createFromParcel, so reordering either side
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeStringList(category)
        parcel.writeStringList(brand)
        if (cashPriceRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The price range body follows only a 1 marker, so the reader calls PriceRange's
            // creator only in that case.
            cashPriceRange!!.writeToParcel(parcel, flags)
        }
        if (inStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each Boolean takes up to two ints: true writes 1 then 1, false writes 1 then 0, and
            // null writes a single 0.
            parcel.writeInt(if (inStock!!) 1 else 0)
        }
        if (hasDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasDiscount!!) 1 else 0)
        }
        if (contracted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (contracted!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceFilterRequestDto> {
        override fun createFromParcel(parcel: Parcel): DeviceFilterRequestDto {
            // each nullable value is preceded by a presence flag, as written in writeToParcel
            return DeviceFilterRequestDto(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else PriceRange.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeviceFilterRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
