/*
 * Holds the display data of a square package card and writes it into an Android Parcel field by
 * field. The companion CREATOR rebuilds the card by reading the same fields back in the same
 * order. A nullable non-string value is stored as a 0/1 presence marker followed by the value. A
 * list of nested objects is stored as a marker, then a size, then each element through its own
 * writeToParcel. A parcel carries no field names, so any change to writeToParcel or
 * createFromParcel must be made in the other as well, or every later read is shifted.
 */
package com.ralvetro.data.model.card

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ralvetro.data.model.postpaid.list.FourGBenefitsDto

@Keep
data class SquarePackageCardDTO(

	var title: String? = null,
	var priceDetails: PriceDetail? = null,
	var buttonUrl: String? = null,
	var mainBenefitList: MutableList<MainBenefit>? = mutableListOf<MainBenefit>(),
	var upsellIconUrl: String? = null,
	var cpcmOfferId: String? = null,
	var specialCardDetails: SpecialPackageCardDetails? = null,
	var cardColorList: MutableList<String>? = mutableListOf(),
	var packageId: Int? = null,
	var productType: String? = null,
	var nativeProductType: String? = null,
	var shortDescription: String? = null,
	val gradualPriceApplied: Boolean? = null,
	val remainingDescription: String? = null,
	val id: String? = null,
	val packageContentText: String? = null,
	val secondPriceText: String? = null,
	val secondPriceSubText: String? = null,
	val cpcmTariffOfferId: String? = null,
	val tariffCode: String? = null,
	val changeType: String? = null,
	val isContractedCategory: Boolean? = null,
	val firstPriceText: String? = null,
	val thirdPriceText: String? = null,
	val priceUnit: String? = null,
	val priceTimeUnit: String? = null,
	val superboxPackageNetworkType: String? = null,
	val superboxCampaignType: String? = null,
	val locationFlag: Boolean? = false,
	val fourGBenefits: List<FourGBenefitsDto>? = null,
) : BaseCardDTO(CARD_TYPE) {



	/**
	 * The base class's writeToParcel is not called, so only the fields below are written, starting
	 * with title.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		// A marker of 0 means null and nothing more is written; 1 means the nested PriceDetail
		// follows. The reader checks this same int before reading the object.
		if (priceDetails == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			priceDetails!!.writeToParcel(out, flags)
		}
		out.writeString(buttonUrl)
		if (mainBenefitList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// The size goes before the elements so the reader's repeat knows how many to read. For
			// example, three benefits are written as 1, 3, then three objects.
			out.writeInt(mainBenefitList!!.size)
			for (item in mainBenefitList!!) {
				item.writeToParcel(out, flags)
			}
		}
		out.writeString(upsellIconUrl)
		out.writeString(cpcmOfferId)
		if (specialCardDetails == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			specialCardDetails!!.writeToParcel(out, flags)
		}
		// writeStringList handles a null list itself, so there is no separate marker here, and
		// createStringArrayList reads it back.
		out.writeStringList(cardColorList)
		if (packageId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(packageId!!)
		}
		out.writeString(productType)
		out.writeString(nativeProductType)
		out.writeString(shortDescription)
		// A nullable Boolean takes a marker and then 1 or 0. So null is written as 0, false as 1,0
		// and true as 1,1, which keeps all three distinct.
		if (gradualPriceApplied == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (gradualPriceApplied) 1 else 0)
		}
		out.writeString(remainingDescription)
		out.writeString(id)
		out.writeString(packageContentText)
		out.writeString(secondPriceText)
		out.writeString(secondPriceSubText)
		out.writeString(cpcmTariffOfferId)
		out.writeString(tariffCode)
		out.writeString(changeType)
		if (isContractedCategory == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (isContractedCategory) 1 else 0)
		}
		out.writeString(firstPriceText)
		out.writeString(thirdPriceText)
		out.writeString(priceUnit)
		out.writeString(priceTimeUnit)
		out.writeString(superboxPackageNetworkType)
		out.writeString(superboxCampaignType)
		// locationFlag defaults to false but can still be null, so it uses the same marker as the
		// other Booleans.
		if (locationFlag == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (locationFlag) 1 else 0)
		}
		if (fourGBenefits == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Same marker, size, elements layout as mainBenefitList, read back through
			// FourGBenefitsDto.CREATOR.
			out.writeInt(fourGBenefits.size)
			for (item in fourGBenefits) {
				item.writeToParcel(out, flags)
			}
		}
	}

	companion object {

		/**
		 * Passed to the BaseCardDTO constructor as this card's type.
		 */
		const val CARD_TYPE = "SquarePackageCardDTO"

		@JvmField
		val CREATOR = object : Parcelable.Creator<SquarePackageCardDTO> {
			override fun createFromParcel(parcel: Parcel): SquarePackageCardDTO {
				// Named arguments are evaluated in the order written, matching writeToParcel. A 0
				// marker yields null without reading further; otherwise the value or nested object
				// that follows is read.
				return SquarePackageCardDTO(
					title = parcel.readString(),
					priceDetails = if (parcel.readInt() == 0) null else PriceDetail.CREATOR.createFromParcel(parcel),
					buttonUrl = parcel.readString(),
					mainBenefitList = if (parcel.readInt() == 0) null else ArrayList<MainBenefit>().apply { repeat(parcel.readInt()) { add(MainBenefit.CREATOR.createFromParcel(parcel)) } },
					upsellIconUrl = parcel.readString(),
					cpcmOfferId = parcel.readString(),
					specialCardDetails = if (parcel.readInt() == 0) null else SpecialPackageCardDetails.CREATOR.createFromParcel(parcel),
					cardColorList = parcel.createStringArrayList(),
					packageId = if (parcel.readInt() == 0) null else parcel.readInt(),
					productType = parcel.readString(),
					nativeProductType = parcel.readString(),
					shortDescription = parcel.readString(),
					gradualPriceApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					remainingDescription = parcel.readString(),
					id = parcel.readString(),
					packageContentText = parcel.readString(),
					secondPriceText = parcel.readString(),
					secondPriceSubText = parcel.readString(),
					cpcmTariffOfferId = parcel.readString(),
					tariffCode = parcel.readString(),
					changeType = parcel.readString(),
					isContractedCategory = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					firstPriceText = parcel.readString(),
					thirdPriceText = parcel.readString(),
					priceUnit = parcel.readString(),
					priceTimeUnit = parcel.readString(),
					superboxPackageNetworkType = parcel.readString(),
					superboxCampaignType = parcel.readString(),
					locationFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					fourGBenefits = if (parcel.readInt() == 0) null else ArrayList<FourGBenefitsDto>().apply { repeat(parcel.readInt()) { add(FourGBenefitsDto.CREATOR.createFromParcel(parcel)) } }
				)
			}

			// Returns an array of the requested size with every slot null, for building Parcelable
			// arrays.
			override fun newArray(size: Int): Array<SquarePackageCardDTO?> {
				return arrayOfNulls(size)
			}
		}
	}
}
