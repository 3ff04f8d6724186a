/*
 * Describes the common base of card payloads and how it is rebuilt from JSON and from a Parcel.
 * Jackson reads the cardType property and picks the matching subclass from the registered names,
 * while the Parcelable side carries only cardType. A subclass that adds fields needs its own
 * parcel handling, since the base CREATOR rebuilds a plain BaseCardDTO.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * cardType already exists in the JSON, so Jackson uses it to choose the subclass and, because it
 * is visible, also passes it to the constructor. A value with no registered name falls back to
 * UnknownCardDTO instead of failing the whole parse.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "cardType", defaultImpl = UnknownCardDTO::class, visible = true)
@JsonSubTypes(value = [JsonSubTypes.Type(name = "BannerCardDTO", value = com.ralvetro.data.model.v4.BannerCardDTO::class), JsonSubTypes.Type(name = "DeviceCardDTO", value = com.ralvetro.data.model.card.DeviceCardDTO::class),
    JsonSubTypes.Type(name = "AppCardV4Dto", value = com.ralvetro.data.model.card.AppCardV4Dto::class), JsonSubTypes.Type(name = "CurrentPackageCardDTO", value = com.ralvetro.data.model.card.CurrentPackageCardDTO::class),
    JsonSubTypes.Type(name = "PackageCardDTO", value = com.ralvetro.data.model.card.PackageCardDTO::class), JsonSubTypes.Type(name = "GeneralCampaignCardDTO", value = com.ralvetro.data.model.card.GeneralCampaignCardDTO::class),
    JsonSubTypes.Type(name = "TransactionCardDTO", value = com.ralvetro.data.model.card.TransactionCardDTO::class), JsonSubTypes.Type(name = "CategorizedCardDTO", value = com.ralvetro.data.model.card.CategorizedCardDTO::class),
    JsonSubTypes.Type(name = "RectanglePackageCardDTO", value = com.ralvetro.data.model.card.RectanglePackageCardDTO::class), JsonSubTypes.Type(name = "SquarePackageCardDTO", value = com.ralvetro.data.model.card.SquarePackageCardDTO::class),
    JsonSubTypes.Type(name = "SimpleBannerCardDTO", value = com.ralvetro.data.model.card.SimpleBannerCardDTO::class)])
open class BaseCardDTO(val cardType: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCardDTO> = object : Parcelable.Creator<BaseCardDTO> {
            // Reads back the single string written by writeToParcel; a null there makes the !!
            // throw.
            override fun createFromParcel(source: Parcel): BaseCardDTO = BaseCardDTO(source.readString()!!)
            override fun newArray(size: Int): Array<BaseCardDTO?> = arrayOfNulls(size)
        }
    }
}
