/*
 * Holds one tariff card's texts, image link, three buttons and offer id list, and turns them into
 * an Android Parcel and back. writeToParcel and the nested Creator must handle the fields in the
 * same order, because a Parcel stores no field names. The companion CREATOR is the object the
 * platform looks up to rebuild items.
 */
package com.ralvetro.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto

data class MyProductsRedesignTariffItem(
  var cardType: String? = null,
  var allPackageServiceButton: ButtonDto? = null,
  var imageUrl: String? = null,
  var packageName: String? = null,
  var packageDetailButton: ButtonDto? = null,
  var startToEndDateTitle: String? = null,
  var startToEndDate: String? = null,
  var inspectPackagesButton: ButtonDto? = null,
  var packageDescription: String? = null,
  var campaignCpcmOfferIds: List<String?>? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The write order here must match the read order in createFromParcel, argument by argument. A
    // new field has to go at the same position in both.
    dest.writeString(cardType)
    dest.writeParcelable(allPackageServiceButton, flags)
    dest.writeString(imageUrl)
    dest.writeString(packageName)
    dest.writeParcelable(packageDetailButton, flags)
    dest.writeString(startToEndDateTitle)
    dest.writeString(startToEndDate)
    dest.writeParcelable(inspectPackagesButton, flags)
    dest.writeString(packageDescription)
    dest.writeStringList(campaignCpcmOfferIds)
  }

  class Creator : Parcelable.Creator<MyProductsRedesignTariffItem> {
    override fun createFromParcel(parcel: Parcel): MyProductsRedesignTariffItem {
      // Buttons are read with this class's class loader, so ButtonDto has to be Parcelable and
      // loadable through that loader.
      return MyProductsRedesignTariffItem(
        parcel.readString(),
        parcel.readParcelable(MyProductsRedesignTariffItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MyProductsRedesignTariffItem::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MyProductsRedesignTariffItem::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList()
      )
    }

    override fun newArray(size: Int): Array<MyProductsRedesignTariffItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MyProductsRedesignTariffItem> = Creator()
  }
}
