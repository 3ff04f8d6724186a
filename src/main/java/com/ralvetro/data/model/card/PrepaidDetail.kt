/*
 * Carries an optional id and optional product and payment enum values across Android Parcels.
 * writeToParcel writes the id string, then each enum as a 0/1 presence flag followed by its
 * constant name when present. createFromParcel reads the same sequence back in the same order.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.topup.TopUpProductDto

data class PrepaidDetail(
    var id: String? = null,
    var productType: TopUpProductDto.ProductType? = null,
    var paymentType: TopUpProductDto.PaymentType? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A 0 flag means null and no name follows, so the matching read skips valueOf entirely.
        if (productType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(productType?.name)
        }
        if (paymentType == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(paymentType?.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrepaidDetail> {
        override fun createFromParcel(parcel: Parcel): PrepaidDetail {
            // valueOf throws if a parcelled name matches no constant of the enum.
            return PrepaidDetail(
                id = parcel.readString(),
                productType = if (parcel.readInt() == 0) null
                else TopUpProductDto.ProductType.valueOf(parcel.readString()!!),
                paymentType = if (parcel.readInt() == 0) null
                else TopUpProductDto.PaymentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PrepaidDetail?> {
            return arrayOfNulls(size)
        }
    }
}
