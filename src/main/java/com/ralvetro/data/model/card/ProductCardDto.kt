/*
 * Carries the data for one product card (texts, prices, image links, rating, a button, two ribbons
 * and an upsell model) so it can be passed through Android Parcels. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel is read back
 * strictly in sequence. CREATOR rebuilds an instance by calling that constructor.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.common.RibbonDTO
import com.ralvetro.data.model.product.UpsellModelDTO
import kotlinx.parcelize.parcelableCreator

data class ProductCardDto(
    var title: String? = null,
    var descriptionText: String? = null,
    var price: String? = null,
    var campaignPrice: String? = null,
    var priceUnit: String? = null,
    var priceTimeUnit: String? = null,
    var imageUrl: String? = null,
    var promotionImageUrl: String? = null,
    var url: String? = null,
    var ribbon: String? = null,
    var rating: Double? = null,
    var category: String? = null,
    var button1: ButtonDto? = null,
    var ribbon1: RibbonDTO? = null,
    var ribbon2: RibbonDTO? = null,
    var upsellModel: UpsellModelDTO? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readParcelable(ProductCardDto::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcelableCreator<RibbonDTO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<RibbonDTO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UpsellModelDTO.CREATOR.createFromParcel(parcel)
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(descriptionText)
        parcel.writeString(price)
        parcel.writeString(campaignPrice)
        parcel.writeString(priceUnit)
        parcel.writeString(priceTimeUnit)
        parcel.writeString(imageUrl)
        parcel.writeString(promotionImageUrl)
        parcel.writeString(url)
        parcel.writeString(ribbon)
        // The local copy lets Kotlin smart-cast the mutable property to non-null before
        // writeDouble.
        val rating = this.rating
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        parcel.writeString(category)
        // writeParcelable records the class name with the object, so button1 needs no presence
        // flag, and the constructor reads it back with readParcelable.
        parcel.writeParcelable(button1, flags)
        val ribbon1 = this.ribbon1
        if (ribbon1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written here, so the constructor must read this with RibbonDTO's
            // own creator.
            ribbon1.writeToParcel(parcel, flags)
        }
        val ribbon2 = this.ribbon2
        if (ribbon2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ribbon2.writeToParcel(parcel, flags)
        }
        val upsellModel = this.upsellModel
        if (upsellModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upsellModel.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductCardDto> {
        override fun createFromParcel(parcel: Parcel): ProductCardDto {
            return ProductCardDto(parcel)
        }

        /**
         * The Parcelable framework fills the null slots of this array itself.
         */
        override fun newArray(size: Int): Array<ProductCardDto?> {
            return arrayOfNulls(size)
        }
    }
}
