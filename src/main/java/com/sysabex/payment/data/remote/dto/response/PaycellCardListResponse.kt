/*
 * Holds the Paycell saved-card list and eulaId, maps the cards to CardInfoModel values for the UI,
 * and flattens itself to a Parcel. writeToParcel and CREATOR share one layout: a presence int,
 * then the count and each CardInfo, then eulaId.
 */
package com.sysabex.payment.data.remote.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.sysabex.payment.presentation.model.CardInfoModel
import com.sysabex.payment.presentation.model.SavedCardType
import kotlin.jvm.JvmField

/**
 * Response of client request for Paycell card list.
 */
data class PaycellCardListResponse(

    @JsonProperty("cardInfoList")
    var cardInfoList: List<CardInfo>? = null,

    @JsonProperty("eulaId")
    var eulaId: String? = null,
) : BaseResponseDto(), Parcelable {

    /**
     * A null list gives an empty list, and a null cardId, alias or maskedCardNo becomes an empty
     * string. The fourth argument is true only when expired is exactly false, so a null expired is
     * treated like true.
     */
    fun toUiModel(): List<CardInfoModel> {
        return cardInfoList?.map {
            CardInfoModel(
                it.cardId ?: "",
                it.alias ?: "",
                it.maskedCardNo ?: "",
                it.expired == false,
                SavedCardType.Paycell,
            )
        } ?: emptyList()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // For two cards this writes 1, 2, card, card, eulaId, and for a null list it writes 0,
        // eulaId. An empty list writes 1, 0 and so reads back as an empty list, not null.
        cardInfoList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { cardInfo -> cardInfo.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        out.writeString(eulaId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycellCardListResponse> =
            object : Parcelable.Creator<PaycellCardListResponse> {
                override fun createFromParcel(parcel: Parcel): PaycellCardListResponse {

                    val result = PaycellCardListResponse()
                    if (parcel.readInt() != 0) {
                        val cardInfoList = mutableListOf<CardInfo>()
                        // Each CardInfo must consume exactly what its writeToParcel produced, or
                        // eulaId is read from the wrong position.
                        repeat(parcel.readInt()) {
                            cardInfoList.add(CardInfo.CREATOR.createFromParcel(parcel))
                        }

                        result.cardInfoList = cardInfoList
                    }

                    result.eulaId = parcel.readString()

                    return result
                }

                override fun newArray(size: Int): Array<PaycellCardListResponse?> =
                    arrayOfNulls(size)
            }
    }
}
