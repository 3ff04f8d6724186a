/*
 * Holds one tariff package's display text, dates, buttons and identifiers as mutable nullable
 * fields, and lets it pass between Android components through a Parcel. writeToParcel writes the
 * fields in constructor order. Creator.createFromParcel reads them back in that same order and
 * passes them to the constructor by position, so adding, removing or reordering a field means
 * changing both methods together. The nullable Double and the two nested DTOs carry an int
 * presence flag, booleans travel as ints, and the buttons go through writeParcelable.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class TariffPackageDto(
    var tariffPackageName: String? = null,
    var tariffPackageDescription: String? = null,
    var tariffPackageImageUrl: String? = null,
    var tariffPackagePrice: String? = null,
    var tariffPackagePriceUnit: String? = null,
    var dateLeftPercentage: String? = null,
    var dateLeftPercentageDouble: Double? = null,
    var startDateTitle: String? = null,
    var startDate: String? = null,
    var endDateTitle: String? = null,
    var endDate: String? = null,
    var detailInfoButton: ButtonDto? = null,
    var upgradeButton: ButtonDto? = null,
    var isAnnual: Boolean = false,
    var monthlyDescription: String? = null,
    var sysabexBenefits: SysabexBenefitsDto? = null,
    var applicationOffersDto: ApplicationOffersDto? = null,
    var cpcmOfferId: String? = null,
    var packageTariffDtoId: String? = null,
    var urlPostfix: String? = null,
    var campaignId: String? = null,
    var isSolProduct: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TariffPackageDto> = Creator()
    }

    class Creator : Parcelable.Creator<TariffPackageDto> {
        // Nullable values are preceded by an int flag: 0 means null, otherwise the value follows.
        override fun createFromParcel(parcel: Parcel): TariffPackageDto =
            TariffPackageDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TariffPackageDto::class.java.classLoader),
                parcel.readParcelable(TariffPackageDto::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else SysabexBenefitsDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ApplicationOffersDto.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        /**
         * Used when an array of these is unparceled; the slots start as null and are filled
         * afterward.
         */
        override fun newArray(size: Int): Array<TariffPackageDto?> = arrayOfNulls(size)

    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(tariffPackageName)
        writeString(tariffPackageDescription)
        writeString(tariffPackageImageUrl)
        writeString(tariffPackagePrice)
        writeString(tariffPackagePriceUnit)
        writeString(dateLeftPercentage)
        // The property is copied to a local because a mutable property cannot be smart-cast after
        // its null check.
        val percentageDouble = dateLeftPercentageDouble
        if (percentageDouble == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(percentageDouble)
        }
        writeString(startDateTitle)
        writeString(startDate)
        writeString(endDateTitle)
        writeString(endDate)
        // writeParcelable stores the class name with the value, so readParcelable can find the
        // matching creator through the class loader passed on the reading side.
        writeParcelable(detailInfoButton, flags)
        writeParcelable(upgradeButton, flags)
        // true is written as 1 and false as 0, and the reader treats any nonzero int as true.
        writeInt(if (isAnnual) 1 else 0)
        writeString(monthlyDescription)
        val benefits = sysabexBenefits
        if (benefits == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its fields inline with no class name, so after a flag of 1
            // the reader must call SysabexBenefitsDto.CREATOR directly.
            benefits.writeToParcel(this, flags)
        }
        val offers = applicationOffersDto
        if (offers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            offers.writeToParcel(this, flags)
        }
        writeString(cpcmOfferId)
        writeString(packageTariffDtoId)
        writeString(urlPostfix)
        writeString(campaignId)
        writeInt(if(isSolProduct) 1 else 0)
    }
}
