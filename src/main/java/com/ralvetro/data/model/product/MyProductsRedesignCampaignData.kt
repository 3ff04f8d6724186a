/*
 * Carries one campaign's name, image URL, price, detail button and two title/value text pairs
 * through an Android Parcel. writeToParcel and the nested Creator handle the eight constructor
 * fields in the same order. The price is nested inline behind a presence flag, while the button
 * goes through the Parcel's generic parcelable support.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class MyProductsRedesignCampaignData(
    var name: String? = null,
    var imageUrl: String? = null,
    var price: MyProductsPriceModel? = null,
    var detailButton: ButtonDto? = null,
    var startToEndDateTitle: String? = null,
    var startToEndDate: String? = null,
    var remainingPaymentTitle: String? = null,
    var remainingPayment: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(imageUrl)
            // A null price writes only 0. Otherwise the code writes 1 and then the price's value
            // and unit, which the Creator reads with MyProductsPriceModel's CREATOR only after it
            // sees 1.
            if (price == null) out.writeInt(0)
            else {
                writeInt(1)
                price!!.writeToParcel(out, flags)
            }
            // writeParcelable stores the class name with the object, so the reader resolves it
            // through a class loader. A null button is written as well and comes back as null.
            writeParcelable(detailButton, flags)
            writeString(startToEndDateTitle)
            writeString(startToEndDate)
            writeString(remainingPaymentTitle)
            writeString(remainingPayment)
        }
    }

    class Creator : Parcelable.Creator<MyProductsRedesignCampaignData> {
        override fun createFromParcel(parcel: Parcel): MyProductsRedesignCampaignData {
            return parcel.run {
                MyProductsRedesignCampaignData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else MyProductsPriceModel.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(MyProductsRedesignCampaignData::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
        }

        override fun newArray(size: Int): Array<MyProductsRedesignCampaignData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyProductsRedesignCampaignData> = Creator()
    }
}
