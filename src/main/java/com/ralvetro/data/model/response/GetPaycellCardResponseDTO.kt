/*
 * Holds the labels, buttons and card list of a Paycell card response and moves them across Android
 * Parcel boundaries with hand-written code. writeToParcel writes every field in declaration order,
 * and the private Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same order, so the two must always change together. Strings are written directly. Each
 * nullable nested object is preceded by an int flag: 0 means null and 1 means its payload follows.
 * The card list also writes its size after the flag.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.AppStoreButtonDTO
import com.ralvetro.data.model.common.AppStoreButtonDTOV3
import com.ralvetro.data.model.payment.PaycellCardDTO
import kotlinx.parcelize.parcelableCreator

data class GetPaycellCardResponseDTO(
    var title: String? = null,
    var description: String? = null,
    var topupCardLabel: String? = null,
    var createCardButton: AppStoreButtonDTO? = null,
    var paycellAppNoCardButton: AppStoreButtonDTOV3? = null,
    var deleteCardLabel: String? = null,
    var cardBalanceLabel: String? = null,
    var paycellCardList: List<PaycellCardDTO>? = null,
    var commonText: String? = null,
    var paycellAppButton: AppStoreButtonDTOV3? = null,
    var paycellAppDescription: String? = null,
) : BaseResponseDto(),Parcelable {
    /**
     * Reads strictly in writeToParcel's order, because reading any field out of turn shifts every
     * later read. A string written as null comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<AppStoreButtonDTO>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<AppStoreButtonDTOV3>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<PaycellCardDTO>(size).also { list ->
            repeat(size) { list.add(PaycellCardDTO.CREATOR.createFromParcel(parcel)) }
        }}},
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<AppStoreButtonDTOV3>().createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(topupCardLabel)
        // A 0 alone stands for null, and a 1 is followed by the button's own payload, which
        // matches the constructor's check for 0.
        createCardButton.also { button ->
            if (button == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                button.writeToParcel(parcel, flags)
            }
        }
        paycellAppNoCardButton.also { button ->
            if (button == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                button.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(deleteCardLabel)
        parcel.writeString(cardBalanceLabel)
        // Writing the size before the cards lets the reader presize its ArrayList and loop exactly
        // that many times.
        paycellCardList.also { list ->
            if (list == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(commonText)
        paycellAppButton.also { button ->
            if (button == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                button.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(paycellAppDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances. newArray returns
     * slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<GetPaycellCardResponseDTO> {
        override fun createFromParcel(parcel: Parcel): GetPaycellCardResponseDTO {
            return GetPaycellCardResponseDTO(parcel)
        }

        override fun newArray(size: Int): Array<GetPaycellCardResponseDTO?> {
            return arrayOfNulls(size)
        }
    }

}
