/*
 * Carries one service card's display fields, including optional detail and cancel buttons, across
 * Android parcels. writeToParcel writes the ten strings and two buttons in constructor order, and
 * CREATOR rebuilds the item by reading them back by position.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class MyProductsRedesignServiceItem(
    var cardType: String? = null,
    var serviceName: String? = null,
    var serviceType: String? = null,
    var serviceImageUrl: String? = null,
    var price: String? = null,
    var priceUnit: String? = null,
    var detailInfoButton: ButtonDto? = null,
    var cancelButton: ButtonDto? = null,
    var startToEndDateTitle: String? = null,
    var startToEndDate: String? = null,
    var offerId: String? = null,
    var warningDescription: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * This write order is the parcel format. createFromParcel reads by position, so adding,
     * removing or reordering a write without the matching read shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(serviceName)
        parcel.writeString(serviceType)
        parcel.writeString(serviceImageUrl)
        parcel.writeString(price)
        parcel.writeString(priceUnit)
        // writeParcelable stores a null button as a null marker, so these fields need no separate
        // presence flag.
        parcel.writeParcelable(detailInfoButton, flags)
        parcel.writeParcelable(cancelButton, flags)
        parcel.writeString(startToEndDateTitle)
        parcel.writeString(startToEndDate)
        parcel.writeString(offerId)
        parcel.writeString(warningDescription)
    }

    companion object CREATOR : Parcelable.Creator<MyProductsRedesignServiceItem> {

        /**
         * The readParcelable calls use this class's class loader to find the recorded button
         * class, and a button written as null comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): MyProductsRedesignServiceItem {
            return MyProductsRedesignServiceItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(MyProductsRedesignServiceItem::class.java.classLoader),
                parcel.readParcelable(MyProductsRedesignServiceItem::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyProductsRedesignServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
