/*
 * A Parcelable holder for a package card made of ten nullable texts and buttons. writeToParcel
 * writes it field by field, and the Parcel constructor rebuilds it when CREATOR calls it. Both
 * sides must read and write the same kinds of values in the same order, because a Parcel carries
 * no field names.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class PackageServiceCardDTO(
    var title: String? = null,
    var allPackageServiceButton: ButtonDto? = null,
    var imageUrl: String? = null,
    var packageName: String? = null,
    var packageDetailButton: ButtonDto? = null,
    var startToEndDateTitle: String? = null,
    var startToEndDate: String? = null,
    var inspectPackagesButton: ButtonDto? = null,
    var changeCampaignButton: ButtonDto? = null,
    var packageDescription: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order that writeToParcel writes. The button fields use this class's
     * loader to resolve the stored Parcelable class, and any value written as null comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(PackageServiceCardDTO::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PackageServiceCardDTO::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PackageServiceCardDTO::class.java.classLoader),
        parcel.readParcelable(PackageServiceCardDTO::class.java.classLoader),
        parcel.readString()
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(allPackageServiceButton, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(packageName)
        parcel.writeParcelable(packageDetailButton, flags)
        parcel.writeString(startToEndDateTitle)
        parcel.writeString(startToEndDate)
        parcel.writeParcelable(inspectPackagesButton, flags)
        parcel.writeParcelable(changeCampaignButton, flags)
        parcel.writeString(packageDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageServiceCardDTO> {
        override fun createFromParcel(parcel: Parcel): PackageServiceCardDTO {
            return PackageServiceCardDTO(parcel)
        }

        override fun newArray(size: Int): Array<PackageServiceCardDTO?> {
            return arrayOfNulls(size)
        }
    }
}
