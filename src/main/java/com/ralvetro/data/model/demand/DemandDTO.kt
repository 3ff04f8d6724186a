/*
 * Parcels a demand record with its status, category, document lists, descriptions and display
 * flags. Parcel values carry no names, so writeToParcel and createFromParcel must walk the fields
 * in the same order. Nested CategoryDTO, DocumentDTO and DemandDescDTO values are written with
 * their own writeToParcel and read back with their CREATORs.
 */
package com.ralvetro.data.model.demand

import android.os.Parcel
import android.os.Parcelable

data class DemandDTO(
	var id: String? = null,
	var description: String? = null,
	var createDate: String? = null,
	var status: String? = null,
	var demandStatus: DemandStatus? = null,
	var info: String? = null,
	var category: CategoryDTO? = null,
	var requiredDocuments: List<DocumentDTO> = ArrayList(),
	var uploadedDocuments: List<DocumentDTO> = ArrayList(),
	var colorCode: String? = null,
	var startColor: String? = null,
	var endColor: String? = null,
	var descriptionList: List<String> = ArrayList(),
	var descriptionObjList: List<DemandDescDTO> = ArrayList(),
	var isShowDetail: Boolean = false,
	var isCreateReopen: Boolean = false,
	var isSendToBTK: Boolean = false
	) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(description)
		parcel.writeString(createDate)
		parcel.writeString(status)
		// A null demandStatus is sent as flag 0; otherwise the flag is 1, followed by the enum
		// name, which the reader turns back through valueOf, so a name matching no constant makes
		// the read throw.
		parcel.writeInt(demandStatus.let { if (it == null) 0 else 1 })
		demandStatus?.let { parcel.writeString(it.name) }
		parcel.writeString(info)
		parcel.writeInt(category.let { if (it == null) 0 else 1 })
		category?.writeToParcel(parcel, flags)
		// Lists are written as their size followed by the items, without per-item markers
		parcel.writeInt(requiredDocuments.size)
		requiredDocuments.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(uploadedDocuments.size)
		uploadedDocuments.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeString(colorCode)
		parcel.writeString(startColor)
		parcel.writeString(endColor)
		// descriptionList is never null here, so createStringArrayList gets a written list, and
		// the non-null assertion on read holds.
		parcel.writeStringList(descriptionList)
		parcel.writeInt(descriptionObjList.size)
		descriptionObjList.forEach { it.writeToParcel(parcel, flags) }
		// Booleans go as 1 or 0; the reader treats any non-zero int as true.
		parcel.writeInt(if (isShowDetail) 1 else 0)
		parcel.writeInt(if (isCreateReopen) 1 else 0)
		parcel.writeInt(if (isSendToBTK) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DemandDTO> {
		override fun createFromParcel(parcel: Parcel): DemandDTO {
			// Arguments are read positionally in constructor order. For example, a null category
			// reads flag 0 and moves straight on to the required-documents count.
			return DemandDTO(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else DemandStatus.valueOf(parcel.readString()!!) },
				parcel.readString(),
				parcel.readInt().let { if (it == 0) null else CategoryDTO.CREATOR.createFromParcel(parcel) },
				List(parcel.readInt()) { DocumentDTO.CREATOR.createFromParcel(parcel) },
				List(parcel.readInt()) { DocumentDTO.CREATOR.createFromParcel(parcel) },
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList()!!,
				List(parcel.readInt()) { DemandDescDTO.CREATOR.createFromParcel(parcel) },
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<DemandDTO?> {
			return arrayOfNulls(size)
		}
	}

}
