/*
 * Response that carries saved credit cards and can be passed through an Android Parcel.
 * writeToParcel and createFromParcel must agree on one layout: a count, then each card written
 * back to back by its own parcel code.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.CreditCardDto

data class CreditCardResponseDto(
    var savedCreditCardList: List<CreditCardDto> = ArrayList()
) : BaseResponseDto() , Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.savedCreditCardList.let {
            // The count tells the reader how many cards to read back, so an empty list writes 0
            // and comes back as an empty list.
            dest.writeInt(it.size)
            it.forEach { creditCard ->
                creditCard.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CreditCardResponseDto> {
        override fun createFromParcel(source: Parcel): CreditCardResponseDto {
            val list: MutableList<CreditCardDto> = mutableListOf()
            repeat(source.readInt()) {
                CreditCardDto.CREATOR.createFromParcel(source).apply {
                    list.add(this)
                }
            }
            return CreditCardResponseDto(list)
        }

        override fun newArray(size: Int): Array<CreditCardResponseDto?> = arrayOfNulls(size)
    }
}
