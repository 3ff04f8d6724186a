/*
 * Holds a shake-and-win activation response in mutable fields and flattens it into an Android
 * Parcel and back. writeToParcel writes the fields in a fixed order, and CREATOR's
 * createFromParcel reads them back in that same order, so any field added or moved must change
 * both in step. The nested DTOs, the enum and the nullable Boolean are each preceded by an int
 * presence marker. Strings and buttons rely on the Parcel's own null handling.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.shakewin.DergilikDTO
import com.ralvetro.data.model.shakewin.ShakeAfterGiftDTO

data class ShakeWinActivateResponseDto(
	var title: String? = null,
	var button1: ButtonDto? = null,
	var button2: ButtonDto? = null,
	var boxTitle: String? = null,
	var iconImageUrl: String? = null,
	var emocanType: String? = null,
	var isShowDergilikVideo: Boolean = false,
	var applicationButton: ButtonDto? = null,
	var shakeAgainButton: ButtonDto? = null,
	var remainingCount: Int = 0,
	var dergilik: DergilikDTO? = null,
	var shakeWinType: ShakeWinType? = null,
	var shakeAfterGift: ShakeAfterGiftDTO? = null,
	var headText: String? = null,
	var successTitle: String? = null,
	var endText: String? = null,
	var redesign: Boolean? = null,
	var fullscreenImageUrl: String? = null
) : BaseResponseDto(), Parcelable {
	/**
	 * Returns 0 because no field writes a file descriptor.
	 */
	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeParcelable(button1, flags)
		dest.writeParcelable(button2, flags)
		dest.writeString(boxTitle)
		dest.writeString(iconImageUrl)
		dest.writeString(emocanType)
		// The Boolean is stored as an int: true writes 1 and false writes 0. It is read back as
		// any non-zero value.
		dest.writeInt(if (isShowDergilikVideo) 1 else 0)
		dest.writeParcelable(applicationButton, flags)
		dest.writeParcelable(shakeAgainButton, flags)
		dest.writeInt(remainingCount)
		// Nullable values are preceded by a presence marker (0 = null, 1 = present)
		val dergilik = dergilik
		if (dergilik == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The nested object writes its fields inline with no class header, so the reader must
			// call DergilikDTO.CREATOR directly rather than readParcelable.
			dergilik.writeToParcel(dest, flags)
		}
		val shakeWinType = shakeWinType
		if (shakeWinType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The enum is stored by constant name. Renaming a ShakeWinType constant makes valueOf
			// throw when an older parcel is read.
			dest.writeString(shakeWinType.name)
		}
		val shakeAfterGift = shakeAfterGift
		if (shakeAfterGift == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			shakeAfterGift.writeToParcel(dest, flags)
		}
		dest.writeString(headText)
		dest.writeString(successTitle)
		dest.writeString(endText)
		val redesign = redesign
		if (redesign == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// When present, redesign takes two ints: true writes 1 then 1, while null writes only
			// a single 0.
			dest.writeInt(if (redesign) 1 else 0)
		}
		dest.writeString(fullscreenImageUrl)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ShakeWinActivateResponseDto> =
			object : Parcelable.Creator<ShakeWinActivateResponseDto> {
				override fun createFromParcel(source: Parcel): ShakeWinActivateResponseDto {
					val shakeWinActivateResponseDto = ShakeWinActivateResponseDto()
					shakeWinActivateResponseDto.title = source.readString()
					// Buttons are read with this class's class loader. readParcelable returns null
					// wherever writeParcelable was given null.
					shakeWinActivateResponseDto.button1 = source.readParcelable(ShakeWinActivateResponseDto::class.java.classLoader)
					shakeWinActivateResponseDto.button2 = source.readParcelable(ShakeWinActivateResponseDto::class.java.classLoader)
					shakeWinActivateResponseDto.boxTitle = source.readString()
					shakeWinActivateResponseDto.iconImageUrl = source.readString()
					shakeWinActivateResponseDto.emocanType = source.readString()
					shakeWinActivateResponseDto.isShowDergilikVideo = source.readInt() != 0
					shakeWinActivateResponseDto.applicationButton = source.readParcelable(ShakeWinActivateResponseDto::class.java.classLoader)
					shakeWinActivateResponseDto.shakeAgainButton = source.readParcelable(ShakeWinActivateResponseDto::class.java.classLoader)
					shakeWinActivateResponseDto.remainingCount = source.readInt()
					// The marker is read first; a 0 skips the nested read, so the next int read is
					// the enum marker.
					shakeWinActivateResponseDto.dergilik = if (source.readInt() == 0) null else DergilikDTO.CREATOR.createFromParcel(source)
					shakeWinActivateResponseDto.shakeWinType = if (source.readInt() == 0) null else ShakeWinType.valueOf(source.readString()!!)
					shakeWinActivateResponseDto.shakeAfterGift = if (source.readInt() == 0) null else ShakeAfterGiftDTO.CREATOR.createFromParcel(source)
					shakeWinActivateResponseDto.headText = source.readString()
					shakeWinActivateResponseDto.successTitle = source.readString()
					shakeWinActivateResponseDto.endText = source.readString()
					shakeWinActivateResponseDto.redesign = if (source.readInt() == 0) null else source.readInt() != 0
					shakeWinActivateResponseDto.fullscreenImageUrl = source.readString()
					return shakeWinActivateResponseDto
				}

				// Returns an all-null array of the requested size, used by Parcel when reading
				// arrays of this type.
				override fun newArray(size: Int): Array<ShakeWinActivateResponseDto?> {
					return arrayOfNulls(size)
				}
			}
	}
}
