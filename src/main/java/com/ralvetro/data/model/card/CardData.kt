/*
 * Turns a set of optional card payloads into a Parcel and back, so the whole set can pass through
 * Android's Parcelable machinery. writeToParcel and CREATOR.createFromParcel share one positional
 * layout. Each single field is a 0/1 presence int followed by the object's own parcel data. Each
 * list is a presence int, then a size, then the items. The reader must take these fields in
 * exactly the order the writer emits them.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.general.SysabexBannerCardDTO

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, and null is kept as a distinct state. A missing
 * field is written as a single 0, and the reader rebuilds it as null rather than as an empty
 * object.
 */
class CardData(var appCardDto: AppCardDto? = null,
                  var productCardDto: ProductCardDto? = null,
                  var appCardDtoList: List<AppCardDto>? = null,
                  var personalCardDto: PersonalCardDto? = null,
                  var smileWinCardDto: SmileWinCardDto? = null,
                  var statusBarCardDTO: StatusBarCardDTO? = null,
                  var bannerCardList: List<BannerCardDTO>? = null,
                  var sysabexBannerCardList: List<SysabexBannerCardDTO>? = null) : Parcelable {
    /**
     * Returns 0, so no file descriptors are declared as part of the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes eight fields in fixed order. For example, if only bannerCardList is set with two
     * items, the parcel holds the ints 0,0,0,0,0,0,1,2, then two banner payloads, then a final 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (appCardDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appCardDto!!.writeToParcel(dest, flags)
        }
        if (productCardDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productCardDto!!.writeToParcel(dest, flags)
        }
        // An empty list still writes 1 and a size of 0, so the reader gets back an empty list and
        // not null.
        if (appCardDtoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appCardDtoList!!.size)
            for (item in appCardDtoList!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (personalCardDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            personalCardDto!!.writeToParcel(dest, flags)
        }
        if (smileWinCardDto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            smileWinCardDto!!.writeToParcel(dest, flags)
        }
        if (statusBarCardDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            statusBarCardDTO!!.writeToParcel(dest, flags)
        }
        if (bannerCardList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bannerCardList!!.size)

            for (item in bannerCardList!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // This block must stay last, because createFromParcel reads it last.
        if(sysabexBannerCardList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sysabexBannerCardList!!.size)

            for( item in sysabexBannerCardList!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Skipping or reordering one
     * presence int would make every later read land on the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            val appCardDto: AppCardDto?
            if (parcel.readInt() == 0) {
                appCardDto = null
            } else {
                // The kotlinx.parcelize creator for AppCardDto is used here, while the other types
                // use their CREATOR. Either way, the element's own writeToParcel must produce what
                // that creator consumes.
                appCardDto = parcelableCreator<AppCardDto>().createFromParcel(parcel)
            }

            val productCardDto: ProductCardDto?
            if (parcel.readInt() == 0) {
                productCardDto = null
            } else {
                productCardDto = ProductCardDto.CREATOR.createFromParcel(parcel)
            }

            val appCardDtoList: ArrayList<AppCardDto>?
            if (parcel.readInt() == 0) {
                appCardDtoList = null
            } else {
                appCardDtoList = arrayListOf()
                // The size is read only after the presence flag was 1, which matches the writer's
                // flag, size, items order.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    appCardDtoList.add(parcelableCreator<AppCardDto>().createFromParcel(parcel))
                }
            }

            val personalCardDto: PersonalCardDto?
            if (parcel.readInt() == 0) {
                personalCardDto = null
            } else {
                personalCardDto = PersonalCardDto.CREATOR.createFromParcel(parcel)
            }

            val smileWinCardDto: SmileWinCardDto?
            if (parcel.readInt() == 0) {
                smileWinCardDto = null
            } else {
                smileWinCardDto = SmileWinCardDto.CREATOR.createFromParcel(parcel)
            }

            val statusBarCardDTO: StatusBarCardDTO?
            if (parcel.readInt() == 0) {
                statusBarCardDTO = null
            } else {
                statusBarCardDTO = StatusBarCardDTO.CREATOR.createFromParcel(parcel)
            }

            val bannerCardList: ArrayList<BannerCardDTO>?
            if(parcel.readInt() == 0) {
                bannerCardList = null
            } else {
                bannerCardList = arrayListOf()
                val size = parcel.readInt()
                for(i in 0 until size) {
                    bannerCardList.add(BannerCardDTO.CREATOR.createFromParcel(parcel))
                }
            }
            val sysabexBannerCardList : ArrayList<SysabexBannerCardDTO>?
            val exist = parcel.readInt() != 0
            if( exist) {
                val size = parcel.readInt()
                // The list is presized to the read count. Unlike the two lists above, it is still
                // filled one item at a time.
                sysabexBannerCardList = ArrayList(size)
                for( i in 0 until size) {
                    sysabexBannerCardList.add(SysabexBannerCardDTO.CREATOR.createFromParcel(parcel))
                }
            }
            else {
                sysabexBannerCardList = null
            }
            // Arguments are positional and match the primary constructor order, not the read order
            // by name.
            return CardData(appCardDto, productCardDto, appCardDtoList, personalCardDto, smileWinCardDto,
                statusBarCardDTO,bannerCardList,sysabexBannerCardList)
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
