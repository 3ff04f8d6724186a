/*
 * Carries a campaign entry (a discriminator string and optional campaign data) across Android
 * parcels. writeToParcel writes the string, then an int flag, then the data's own fields; CREATOR
 * reads them back in the same order.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class MyProductsRedesignCampaignsItem(
    var discriminator: String? = null,
    var data: MyProductsRedesignCampaignData? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discriminator)
        // The 1/0 flag tells the reader whether data fields follow, so a null data round-trips as
        // null instead of misaligning later reads.
        this.data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyProductsRedesignCampaignsItem> {

        override fun createFromParcel(parcel: Parcel): MyProductsRedesignCampaignsItem {
            return MyProductsRedesignCampaignsItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else MyProductsRedesignCampaignData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MyProductsRedesignCampaignsItem?> {
            return arrayOfNulls(size)
        }
    }
}
