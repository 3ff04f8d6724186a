/*
 * Request body for committing a payment, serialized to JSON by Jackson through field annotations
 * and also passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable object and the
 * Boolean is preceded by an int marker, 0 for null and 1 for present.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class TkuPaymentCommitRequestDto(

    @field:JsonProperty(value = "cardInfoDTO")
    var cardInfo: CardInfoDto? = null,

    @field:JsonProperty(value = "paymentInfoDTO")
    var paymentInfo: TkuPaymentInfoDto? = null,

    @field:JsonProperty(value = "threeDSessionId")
    var threeDSessionId: String? = null,

    @field:JsonProperty(value = "targetMsisdn")
    var targetMsisdn: String? = null,

    @field:JsonProperty(value = "linkAccount")
    var linkAccount: Boolean? = null

) : BaseRequestDto(), Parcelable {

    companion object CREATOR : Parcelable.Creator<TkuPaymentCommitRequestDto> {
        override fun createFromParcel(parcel: Parcel): TkuPaymentCommitRequestDto {
            // Reads in the order writeToParcel writes: a marker and card info, a marker and
            // payment info, two strings, then a marker and linkAccount. Reordering either side
            // shifts every later read.
            return TkuPaymentCommitRequestDto(
                if (parcel.readInt() == 0) null else CardInfoDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TkuPaymentInfoDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TkuPaymentCommitRequestDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cardInfo == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            // The nested DTO writes itself into the same parcel right after its marker, so
            // CardInfoDto.CREATOR must consume exactly what this call wrote.
            cardInfo!!.writeToParcel(this, flags)
        }

        if (paymentInfo == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            paymentInfo!!.writeToParcel(this, flags)
        }

        // Strings need no marker because Parcel.writeString accepts null and readString returns
        // it.
        parcel.writeString(threeDSessionId)
        parcel.writeString(targetMsisdn)

        // linkAccount takes up to two ints. For example, false writes 1 then 0, and null writes
        // only 0, which createFromParcel maps back to false and null.
        if (linkAccount == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            writeInt(if (linkAccount!!) 1 else 0)
        }
    }

}
