/*
 * Carries a top-up package purchase as a PaymentType that Android can pass between components in a
 * Parcel. A Parcel holds no field names, so writeToParcel and the CREATOR's createFromParcel must
 * handle the fields in the same order. The optional billing info goes behind a 0/1 presence int,
 * and the Booleans are written as ints. Fields read back with !! must have been written non-null,
 * or reading throws.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.sysabex.payment.data.remote.dto.request.CustomerBillingInfoDto

data class TopupPayment(
    override val amounts: List<String>,
    override val msisdn: String,
    val packageName: String,
    val packageId: String,
    val nativeProductType: String? = null,
    val transactionId: String,
    val categoryName: String? = null,
    val priceTimeUnit: String? = null,
    val customerBillingInfo: CustomerBillingInfoDto? = null,
    val paymentInitiatedByIvr: Boolean = false,
    val campaignBuy: Boolean = false,
    val packageTariffId: String? = null,
    var discountedPrice: String? = null,
    var promoCode: String? = null
) : PaymentType, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(amounts)
        parcel.writeString(msisdn)
        parcel.writeString(packageName)
        parcel.writeString(packageId)
        parcel.writeString(nativeProductType)
        parcel.writeString(transactionId)
        parcel.writeString(categoryName)
        parcel.writeString(priceTimeUnit)
        // A leading 0/1 marks whether the billing info follows
        customerBillingInfo?.let {
            parcel.writeInt(1)
            // The billing info writes its own fields inline with the same flags, so they sit
            // between the presence int and the IVR flag.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Written as 1 or 0, and the reader takes any non-zero int as true.
        parcel.writeInt(if (paymentInitiatedByIvr) 1 else 0)
        parcel.writeInt(if (campaignBuy) 1 else 0)
        parcel.writeString(packageTariffId)
        parcel.writeString(discountedPrice)
        parcel.writeString(promoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopupPayment> = object : Parcelable.Creator<TopupPayment> {
            override fun createFromParcel(parcel: Parcel): TopupPayment {
                return TopupPayment(
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // On a 0 flag nothing more is read here, so the next int read is the IVR
                        // flag; otherwise CustomerBillingInfoDto's creator reads its fields from
                        // the current position.
                        if (it == 0) null else parcelableCreator<CustomerBillingInfoDto>().createFromParcel(parcel)
                    },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TopupPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
